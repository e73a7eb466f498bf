// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

/**
 * A banner size; the stand-in's banners stay empty.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    /**
     * The SDK's sizes carry a width and height, and this one carries neither.
     */
    private AdSize() {
    }
}
