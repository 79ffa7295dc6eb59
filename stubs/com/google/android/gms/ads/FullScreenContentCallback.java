// Stand-in for the Google Mobile Ads SDK, not the SDK itself: what a full-screen ad reports once shown; see StandInAd.
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdClicked and onAdImpression, which this stub leaves out.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
