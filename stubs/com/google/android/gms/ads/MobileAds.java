// Stand-in for the Google Mobile Ads SDK, not the SDK itself: initialization completes on the main looper; the ad inspector logs that it opened and
// then tells its listener that it closed, with no error.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAd.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        Log.i(StandInAd.TAG, "ad inspector opened");
        StandInAd.post(() -> listener.onAdInspectorClosed(null));
    }
}
