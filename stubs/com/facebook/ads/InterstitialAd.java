// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad that is never loaded: a load reports no fill to the listener, if one is set.
 */
public class InterstitialAd implements Ad {
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        // No request is ever sent, so the placement is not kept.
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config.listener != null) {
            // This runs before loadAd returns, on the caller's thread, while the SDK reports its
            // result later, once its request ends.
            config.listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing, as no ad is ever loaded.
     */
    public boolean show() {
        return isAdLoaded();
    }

    public boolean isAdInvalidated() {
        // Only destroy sets this, while the SDK also reports an ad that has expired.
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
