// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
