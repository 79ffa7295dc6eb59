// Stand-in for the Google Mobile Ads SDK, not the SDK itself: a rewarded ad, which pays its reward between showing and dismissal; see StandInAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAd;

public class RewardedAd extends StandInAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        answer(context, new RewardedAd(adUnitId), callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The activity is ignored and the reward is always paid, whereas the SDK pays only when
        // the person earns it.
        present(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
