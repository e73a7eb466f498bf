// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

/**
 * Why a load failed; the stand-in only ever reports NO_FILL.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
