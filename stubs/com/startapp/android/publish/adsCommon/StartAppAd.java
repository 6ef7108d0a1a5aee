// A plain stand-in for the StartApp ad SDK, which no registry serves: no network, no ad server.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /** Logs where a real SDK would show an ad. */
    public void showAd() {
        Log.i("StartAppAd", "an ad would show here over " + context.getClass().getSimpleName());
    }

    /** No splash ad is shown by this stand-in, so there is nothing to disable. */
    public static void disableSplash() {
    }
}
