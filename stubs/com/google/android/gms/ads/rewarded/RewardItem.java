// Stand-in for the Google Mobile Ads SDK, not the SDK itself: the reward that a watched rewarded ad earns; nothing reads its contents.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
