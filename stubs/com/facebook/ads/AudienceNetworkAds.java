// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: the stand-in never contacts an ad server.
    }
}
