// Stand-in for the Google Mobile Ads SDK, not the SDK itself: a request carries nothing; the load answers from the network state alone.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
