// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The ad choices slot of a native ad: a plain view.
 */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout adLayout) {
        // The ad and adLayout arguments are ignored.
        super(context);
    }
}
