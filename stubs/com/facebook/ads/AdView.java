// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A banner that stays empty: a plain view.
 */
public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Unlike the SDK, this sends no request and calls no listener.
     */
    public void loadAd() {
        // No fill: the empty banner takes no room.
        setVisibility(GONE);
    }
}
