// Stand-in for the Google Mobile Ads SDK, not the SDK itself: a banner that shows nothing, so its lifecycle calls have nothing to do.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdView, this is not a View, so it cannot be placed in a layout.
 */
public class AdView {
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
