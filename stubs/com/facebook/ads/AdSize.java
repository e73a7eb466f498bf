// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

/**
 * Banner height in dp.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
