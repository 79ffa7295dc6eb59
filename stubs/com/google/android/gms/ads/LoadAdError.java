// Stand-in for the Google Mobile Ads SDK, not the SDK itself: why a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
