// A plain stand-in for the StartApp ad SDK, which no registry serves: no network, no ad server.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /** Nothing to set up: this stand-in shows no real ads. */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
