// Stand-in for the Google Mobile Ads SDK, not the SDK itself: what its interstitial and rewarded ads share.
// A load answers later on the main looper: it fills while the device has an active network
// connection and fails with "no network" while it has none. An ad shows once, as if the person
// watched it and closed it; a second show fails. Each answer and each show logs one line that
// names the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public abstract class StandInAd {
    public static final String TAG = "MobileAds";

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Hands ad to onLoaded, or a LoadAdError to onFailed, on the main looper. */
    protected static <T extends StandInAd> void answer(Context context, T ad, Consumer<T> onLoaded,
            Consumer<LoadAdError> onFailed) {
        post(() -> {
            // Unlike the SDK, this stub makes no request: it decides by the network state when the
            // task runs, and the error carries only a message, no code.
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                ad.log("filled");
                onLoaded.accept(ad);
            } else {
                ad.log("failed to load: no network");
                onFailed.accept(new LoadAdError("No network connection"));
            }
        });
    }

    /** Shows the ad once; reward, where given, runs between showing and dismissal. */
    protected void present(Runnable reward) {
        boolean again = shown;
        shown = true;
        post(() -> {
            if (again) {
                log("failed to show: already shown");
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown"));
                return;
            }
            log("showed");
            // This throws if no callback was set, whereas the SDK shows an ad without one.
            callback.onAdShowedFullScreenContent();
            if (reward != null) {
                reward.run();
            }
            callback.onAdDismissedFullScreenContent();
        });
    }

    void log(String what) {
        Log.i(TAG, getClass().getSimpleName() + " " + adUnitId + " " + what);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
