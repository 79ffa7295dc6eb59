// Stand-in for the Google Mobile Ads mediation test suite, not the suite itself: launching it
// only logs that it opened.
package com.google.android.ads.mediationtestsuite;

import android.content.Context;
import android.util.Log;

public class MediationTestSuite {
    private MediationTestSuite() {
    }

    public static void launch(Context context) {
        Log.i("MediationTestSuite", "mediation test suite opened");
    }
}
