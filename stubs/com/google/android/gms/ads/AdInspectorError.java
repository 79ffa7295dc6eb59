// Stand-in for the Google Mobile Ads SDK, not the SDK itself: the stand-in's ad inspector always closes without an error, so none is ever made.
package com.google.android.gms.ads;

public final class AdInspectorError {
    private AdInspectorError() {
    }
}
