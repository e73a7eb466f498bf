// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

/**
 * Load and interaction callbacks; the stand-in calls only onError.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
