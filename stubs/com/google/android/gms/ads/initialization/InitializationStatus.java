// Stand-in for the Google Mobile Ads SDK, not the SDK itself: initialization has nothing to report.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
