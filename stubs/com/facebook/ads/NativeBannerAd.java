// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A native banner that is never filled: a load reports no fill to the listener, so it has no
 * texts to show.
 */
public class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
        // No request is ever sent, so the placement is not kept.
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        if (config.listener != null) {
            // This runs before loadAd returns, while the SDK calls back once its request ends.
            config.listener.onError(this, AdError.NO_FILL);
        }
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        // Never called with a filled ad, so there are no clicks to track.
    }

    public void unregisterView() {
        // Nothing is registered.
    }

    public void destroy() {
        // Nothing was loaded, so there is nothing to release.
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
