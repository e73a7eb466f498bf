/*
 * Checks ConnectivityManager on every call and caches nothing, so the answer follows the network
 * at the moment of the call.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Says whether ads may be requested: only while the device has a connected network.
 */
public class AdChecker {
    private final Context context;

    public AdChecker(Context context) {
        this.context = context;
    }

    public boolean shouldShowAds() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null means no active network, so the null check has to come before isConnected.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
