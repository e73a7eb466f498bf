// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

/**
 * Why a load failed; the stand-in only ever reports NO_FILL.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();

    /**
     * Unlike the SDK's AdError, this one carries no error code or message.
     */
    private AdError() {
    }
}
