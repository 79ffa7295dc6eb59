/*
 * Manages Google Mobile Ads for a game activity through three interstitial slots and three
 * rewarded-video slots, each loading from its own array of three ad unit IDs. Each slot loads
 * asynchronously and holds at most one ready ad, recording which array position that ad came from.
 * A failed load is retried after five seconds, one position closer to 0 each time, until a static
 * retry budget runs out. Callers check readiness with checkins or candybeecheckv, then show an ad
 * through candyinsplay or playvideo, which pick a slot by its recorded position. Slots 1 and 2
 * open only after play or reward counters pass thresholds, and earned rewards go to the static
 * listener set by setOnADListener.
 */
package puzzle.game.sweet.candy.cat.match3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The retry counters, the start-position settings and the listener are static, so every instance
 * shares them and a new instance resets slot 0's share.
 */
public class candyadmob {
    // Admob
    private AdView adView = null;

    /**
     * Ready interstitial per slot, or null while none is loaded or once it has been shown; each
     * load method returns at once while its slot is non-null.
     */
    private InterstitialAd interstitialAdThis;  // 广告实例
    private InterstitialAd interstitialAdThis1; // 广告实例
    private InterstitialAd interstitialAdThis2; // 广告实例

    /**
     * Ready rewarded ad per slot; it is cleared when the ad is dismissed or fails to show.
     */
    private RewardedAd rewardedAdTHis; // 激励
    private RewardedAd rewardedAdTHis1; // 激励1
    private RewardedAd rewardedAdTHis2; // 激励2

    /**
     * Interstitial ad unit IDs for slot 0, indexed by ins_ad_Index; loading starts at imaxIndex
     * and each failed load moves one position toward 0.
     */
    private String[] insarr = {
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003"
    };
    /**
     * Same layout for interstitial slot 1, indexed by ins_ad_Index1.
     */
    private String[] insarr1 = {
            "ca-app-pub-0000000000000000/0000000004",
            "ca-app-pub-0000000000000000/0000000005",
            "ca-app-pub-0000000000000000/0000000006"
    };

    /**
     * Same layout for interstitial slot 2, indexed by ins_ad_Index2.
     */
    private String[] insarr2 = {
            "ca-app-pub-0000000000000000/0000000007",
            "ca-app-pub-0000000000000000/0000000008",
            "ca-app-pub-0000000000000000/0000000009"
    };

    /**
     * Rewarded ad unit IDs for slot 0, indexed by video_ad_Index with the same stepping toward 0.
     */
    private String[] videoarr = {
            "ca-app-pub-0000000000000000/0000000010",
            "ca-app-pub-0000000000000000/0000000011",
            "ca-app-pub-0000000000000000/0000000012"
    };
    /**
     * Rewarded IDs for slot 1, indexed by video_ad_Index1.
     */
    private String[] videoarr1 = {
            "ca-app-pub-0000000000000000/0000000013",
            "ca-app-pub-0000000000000000/0000000014",
            "ca-app-pub-0000000000000000/0000000015"
    };
    /**
     * Rewarded IDs for slot 2, indexed by video_ad_Index2.
     */
    private String[] videoarr2 = {
            "ca-app-pub-0000000000000000/0000000016",
            "ca-app-pub-0000000000000000/0000000017",
            "ca-app-pub-0000000000000000/0000000018"
    };

    private Activity mActivity;
    private String TAG = "fish20240408xxx ads ";

    /**
     * Retries left after a failed load, refilled to imax whenever a fresh load cycle begins. With
     * budget 4 and start 2, a slot that keeps failing loads from positions 2, 1, 0, 0, 0, which is
     * five attempts, and then stops.
     */
    public static int ins_LoadCount = 4; // 插屏广告剩余重试次数
    public static int ins_LoadCount1 = 4; // 插屏广告剩余重试次数1
    public static int ins_LoadCount2 = 4; // 插屏广告剩余重试次数2

    /**
     * Rewarded retry budgets, spent and refilled the same way from vmax.
     */
    public static int video_LoadCount = 4; // 激励视频广告剩余重试次数
    public static int video_LoadCount1 = 4; // 激励视频广告剩余重试次数1
    public static int video_LoadCount2 = 4; // 激励视频广告剩余重试次数2

    /**
     * Array position the next rewarded load of each slot uses; it must stay within 0 to 2 because
     * it indexes the three-entry arrays directly.
     */
    private int video_ad_Index = 2; //激励视频广告索引
    private int video_ad_Index1 = 2; //激励视频广告索引1
    private int video_ad_Index2 = 2; //激励视频广告索引2

    /**
     * Array position the next interstitial load of each slot uses, with the same 0 to 2 range.
     */
    private int ins_ad_Index = 2; //小插屏广告索引
    private int ins_ad_Index1 = 2; //小插屏广告索引1
    private int ins_ad_Index2 = 2; //小插屏广告索引2
    /**
     * Position the currently held rewarded ad came from, compared by playvideo; each keeps its
     * last value after the ad is used.
     */
    private int rewardedAdTHisIndex = 0; //已加载激励视频广告索引
    private int rewardedAdTHisIndex1 = 0; //已加载激励视频广告索引1
    private int rewardedAdTHisIndex2 = 0; //已加载激励视频广告索引2

    /**
     * Default budgets (vmax, imax) and start positions (vmaxIndex, imaxIndex) copied into the
     * per-slot counters on every reset; the start positions must stay below 3.
     */
    public static int vmax = 4;
    public static int vmaxIndex = 2;
    public static int imax = 4;
    public static int imaxIndex = 2;

    /**
     * True while a load for that slot is in flight; a second request in that time reposts itself
     * every five seconds instead of starting a parallel load.
     */
    private boolean isCreatingInsAds = false;
    private boolean isCreatingInsAds1 = false;
    private boolean isCreatingInsAds2 = false;

    private boolean isCreatingvideo = false;
    private boolean isCreatingvideo1 = false;
    private boolean isCreatingvideo2 = false;

    /**
     * Position the held interstitial came from; candyinsplay shows the slot with the highest one.
     */
    private int InsAdTHisIndex = 0;
    private int InsAdTHisIndex1 = 0;
    private int InsAdTHisIndex2 = 0;

    /**
     * The check and play methods load the second and third slots only after these flags turn true:
     * openads1 and openads2 for rewarded slots, openadsins1 and openadsins2 for interstitial
     * slots.
     */
    boolean openads1 =false;
    boolean openads2 =false;
    boolean openadsins1 =false;
    boolean openadsins2 =false;

    /**
     * Counts candyinsplay calls; past 3 they can open interstitial slot 1, and past 6 slot 2.
     */
    int playinscount = 0;

    /**
     * Counts rewards earned across all rewarded slots; playvideo opens slot 1 once it exceeds 3,
     * and playvideoEvent1 opens slot 2 once it exceeds 6.
     */
    public int openads1count = 0;

    /* 代理接口 */
    private static candyevent mMyADListener;

    /**
     * 构造函数
     */
    public candyadmob(Activity activity) {
        // Initializes the SDK, resets slot 0's settings and requests one interstitial and one
        // rewarded ad; slots 1 and 2 wait for their open flags.
        mActivity = activity;

        // The completion listener is empty, so the loads below are requested without waiting for
        // initialization to finish.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Resetting the static slot 0 settings makes each new instance start a fresh cycle from
        // the start position with the full budget.
        ins_ad_Index = imaxIndex;
        video_ad_Index = vmaxIndex;

        ins_LoadCount = imax;
        video_LoadCount = vmax;

        Create_Ins_ads();
        create_Video_Ads();
    }

    //广告调试工具
    public void admobtest() {
        // Opens the mediation test suite and then the ad inspector on the same activity; the
        // inspector's close error is ignored.
        MediationTestSuite.launch(mActivity);
        MobileAds.openAdInspector(mActivity, new OnAdInspectorClosedListener() {
            @Override
            public void onAdInspectorClosed(AdInspectorError adInspectorError) {
                // Error will be non-null if ad inspector closed due to an error.
            }
        });
    }

    /**
     * 加载插屏广告
     */
    public void Create_Ins_ads() {
        // A held ad is never replaced; the slot loads again only after its reference is cleared by
        // showing or by a failed show.
        if (interstitialAdThis!=null){
            return;
        }
        // Waits on the in-flight request instead of racing it; when the repost runs, the null
        // check above returns if that load succeeded.
        if (isCreatingInsAds) {
            log("Create_Ins_ads ins_ad_Index= 等5秒再执行" + ins_ad_Index);
            new Handler(Looper.getMainLooper()).postDelayed(this::Create_Ins_ads, 5000);
            return;
        }
        isCreatingInsAds = true;
        log(  "Create_Ins_ads ins_ad_Index=" +  ins_ad_Index);
        AdRequest insadRequest = new AdRequest.Builder().build();
        // The load completes asynchronously, and the slot stays busy until one of the two
        // callbacks clears isCreatingInsAds.
        InterstitialAd.load(mActivity, insarr[ins_ad_Index], insadRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAdThis = interstitialAd;
                        log(  "onAdLoaded  ins 加载成功" );
                        // ins_ad_Index is read when the callback runs, giving the position
                        // candyinsplay ranks this slot by.
                        InsAdTHisIndex = ins_ad_Index;
                        isCreatingInsAds = false;
                        // Interstitial show callbacks are attached at load time, while rewarded
                        // ads get theirs just before showing.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAdThis = null;
                                log(  "Create_Ins_ads The ad was dismissed.Create_Ins_ads 广告被关闭了");
                                // A dismissal starts a fresh cycle with the full budget, the start
                                // position and an immediate reload.
                                ins_LoadCount = imax;
                                ins_ad_Index = imaxIndex;
                                Create_Ins_ads();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAdThis = null;
                                // No reload starts here; the next checkins or candyinsplay call
                                // finds the slot empty and reloads it.
                                log(  "Create_Ins_ads The ad failed to show.Create_Ins_ads 广告显示失败");
                            }

                            // The slot is cleared as soon as the ad appears, so it reads empty
                            // during display, and the reload waits for the dismissal.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                interstitialAdThis = null;
                                log(  "Create_Ins_ads The ad was shown.\"Create_Ins_ads 广告已展示");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The busy flag is cleared before the retry is scheduled, so the retry
                        // gets past the guard instead of reposting itself.
                        isCreatingInsAds = false;
                        log(  "Create_Ins_ads onAdFailedToLoad  Create_Ins_ads 广告加载失败" + loadAdError.getMessage());
                        interstitialAdThis = null;
                        // Each failure spends one retry and steps one position toward 0, staying
                        // at 0 once there; at budget 0 the slot stays empty until a dismissal,
                        // checkins or candyinsplay refills it.
                        if (ins_LoadCount > 0) {
                            ins_LoadCount--;
                            if (ins_ad_Index > 0)
                                ins_ad_Index--;

                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Create_Ins_ads();
                                }
                            },5000);
                        }
                    }
                });
    }

    /**
     * 加载插屏广告1
     */
    public void Create_Ins_ads1() {
        // Same flow as Create_Ins_ads, using slot 1's reference, flags, counters and insarr1.
        if (interstitialAdThis1!=null){
            return;
        }
        if (isCreatingInsAds1) {
            log("Create_Ins_ads1 ins_ad_Index= 等5秒再执行" + ins_ad_Index1);
            new Handler(Looper.getMainLooper()).postDelayed(this::Create_Ins_ads1, 5000);
            return;
        }
        isCreatingInsAds1 = true;
        log(  "Create_Ins_ads1 ins_ad_Index1=" +  ins_ad_Index1);
        AdRequest insadRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity, insarr1[ins_ad_Index1], insadRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAdThis1 = interstitialAd;
                        log(  "onAdLoaded 1 ins 加载成功" );
                        InsAdTHisIndex1 = ins_ad_Index1;
                        isCreatingInsAds1 = false;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAdThis1 = null;
                                log(  "Create_Ins_ads1 The ad was dismissed.Create_Ins_ads1 广告被关闭了");
                                // A dismissal refills slot 1's own budget and position before
                                // reloading it.
                                ins_LoadCount1 = imax;
                                ins_ad_Index1 = imaxIndex;
                                Create_Ins_ads1();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAdThis1 = null;
                                log(  "Create_Ins_ads The ad failed to show.Create_Ins_ads1 广告显示失败");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                interstitialAdThis1 = null;
                                log(  "Create_Ins_ads The ad was shown.\"Create_Ins_ads1 广告已展示");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        log(  "Create_Ins_ads onAdFailedToLoad  Create_Ins_ads 广告加载失败" + loadAdError.getMessage());
                        interstitialAdThis1 = null;
                        isCreatingInsAds1 = false;
                        // Slot 1 spends only its own budget, which only the reset paths refill.
                        if (ins_LoadCount1 > 0) {
                            ins_LoadCount1--;
                            if (ins_ad_Index1 > 0)
                                ins_ad_Index1--;

                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Create_Ins_ads1();
                                }
                            },5000);
                        }
                    }
                });
    }
    /**
     * 加载插屏广告2
     */
    public void Create_Ins_ads2() {
        // Same flow as Create_Ins_ads, using slot 2's fields and insarr2.
        if (interstitialAdThis2!=null){
            return;
        }
        if (isCreatingInsAds2) {
            log("Create_Ins_ads2 ins_ad_Index2= 等5秒再执行" + ins_ad_Index2);
            new Handler(Looper.getMainLooper()).postDelayed(this::Create_Ins_ads2, 5000);
            return;
        }
        isCreatingInsAds2 = true;
        log(  "Create_Ins_ads2 ins_ad_Index2=" +  ins_ad_Index2);
        AdRequest insadRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity, insarr2[ins_ad_Index2], insadRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAdThis2 = interstitialAd;
                        log(  "onAdLoaded 2 ins 加载成功" );
                        InsAdTHisIndex2 = ins_ad_Index2;
                        isCreatingInsAds2 = false;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAdThis2 = null;
                                log(  "Create_Ins_ads1 The ad was dismissed.Create_Ins_ads2 广告被关闭了");
                                // A dismissal refills slot 2's budget and position and reloads it.
                                ins_LoadCount2 = imax;
                                ins_ad_Index2 = imaxIndex;
                                Create_Ins_ads2();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAdThis2 = null;
                                log(  "Create_Ins_ads2 The ad failed to show.Create_Ins_ads2 广告显示失败");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                interstitialAdThis2 = null;
                                log(  "Create_Ins_ads2 The ad was shown.\"Create_Ins_ads2 广告已展示");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        log(  "Create_Ins_ads2 onAdFailedToLoad  Create_Ins_ads2 广告加载失败" + loadAdError.getMessage());
                        interstitialAdThis2 = null;
                        isCreatingInsAds2 = false;
                        // Slot 2 retries use its own budget, stepping toward position 0 the same
                        // way.
                        if (ins_LoadCount2 > 0) {
                            ins_LoadCount2--;
                            if (ins_ad_Index2 > 0)
                                ins_ad_Index2--;

                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Create_Ins_ads2();
                                }
                            },5000);
                        }
                    }
                });
    }

    /**
     * Loads rewarded slot 0 with the same busy guard, five-second reposts and stepped retries as
     * the interstitial loaders.
     */
    public void create_Video_Ads() {
        // The catch covers only the synchronous part, such as the array lookup; the load callbacks
        // run later, outside it.
        try {
            if (rewardedAdTHis!=null){
                return;
            }
            if (isCreatingvideo) {
                log("create_Video_Ads video_ad_Index= 加载等5秒再执行" + video_ad_Index);
                new Handler(Looper.getMainLooper()).postDelayed(this::create_Video_Ads, 5000);
                return;
            }
            isCreatingvideo = true;
            log(  "create_Video_Ads  加载");
            AdRequest videoadRequest = new AdRequest.Builder().build();
            // No show callbacks are set here; playvideoEvent attaches them just before showing.
            RewardedAd.load(mActivity, videoarr[video_ad_Index], videoadRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isCreatingvideo = false;
                    log(  "create_Video_Ads onAdFailedToLoad  加载失败");
                    rewardedAdTHis = null;
                    // Each failure spends one rewarded retry and steps one position toward 0, the
                    // same as Create_Ins_ads.
                    if (video_LoadCount > 0) {
                        video_LoadCount--;
                        if (video_ad_Index > 0)
                            video_ad_Index--;

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                create_Video_Ads();
                            }
                        },5000);
                    }
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    isCreatingvideo = false;
                    rewardedAdTHis = rewardedAd;
                    // video_ad_Index is read when the callback runs, giving the position playvideo
                    // ranks this slot by.
                    rewardedAdTHisIndex = video_ad_Index;
                    log(  "create_Video_Ads onAdLoaded 加载成功  video_ad_Index" + video_ad_Index );
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Same as create_Video_Ads for rewarded slot 1, using videoarr1 and slot 1's counters.
     */
    public void create_Video_Ads1() {
        try {
            if (rewardedAdTHis1!=null){
                return;
            }
            if (isCreatingvideo1) {
                log("create_Video_Ads1 video_ad_Index1= 加载等5秒再执行" + video_ad_Index1);
                new Handler(Looper.getMainLooper()).postDelayed(this::create_Video_Ads1, 5000);
                return;
            }
            isCreatingvideo1 = true;
            log(  "create_Video_Ads1  加载");
            AdRequest videoadRequest = new AdRequest.Builder().build();
            RewardedAd.load(mActivity, videoarr1[video_ad_Index1], videoadRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    log(  "create_Video_Ads1 onAdFailedToLoad  加载失败");
                    isCreatingvideo1 = false;
                    rewardedAdTHis1 = null;
                    // Slot 1 retries spend video_LoadCount1 only.
                    if (video_LoadCount1 > 0) {
                        video_LoadCount1--;
                        if (video_ad_Index1 > 0)
                            video_ad_Index1--;

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                create_Video_Ads1();
                            }
                        },5000);
                    }
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    isCreatingvideo1 = false;
                    rewardedAdTHis1 = rewardedAd;
                    rewardedAdTHisIndex1 = video_ad_Index1;
                    log(  "create_Video_Ads1 onAdLoaded 加载成功  video_ad_Index1" + video_ad_Index1 );
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * Same as create_Video_Ads for rewarded slot 2, using videoarr2 and slot 2's counters.
     */
    public void create_Video_Ads2() {
        try {
            if (rewardedAdTHis2!=null){
                return;
            }
            if (isCreatingvideo2) {
                log("create_Video_Ads2 video_ad_Index2= 加载等5秒再执行" + video_ad_Index2);
                new Handler(Looper.getMainLooper()).postDelayed(this::create_Video_Ads2, 5000);
                return;
            }
            isCreatingvideo2 = true;
            log(  "create_Video_Ads2  加载");
            AdRequest videoadRequest = new AdRequest.Builder().build();
            RewardedAd.load(mActivity, videoarr2[video_ad_Index2], videoadRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    log(  "create_Video_Ads2 onAdFailedToLoad  加载失败");
                    isCreatingvideo2 = false;
                    rewardedAdTHis2 = null;
                    // Slot 2 retries spend video_LoadCount2 only.
                    if (video_LoadCount2 > 0) {
                        video_LoadCount2--;
                        if (video_ad_Index2 > 0)
                            video_ad_Index2--;

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                create_Video_Ads2();
                            }
                        },5000);
                    }
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    isCreatingvideo2 = false;
                    rewardedAdTHis2 = rewardedAd;
                    rewardedAdTHisIndex2 = video_ad_Index2;
                    log(  "create_Video_Ads2 onAdLoaded 加载成功  video_ad_Index2" + video_ad_Index2 );
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * 恢复横幅广告
     */
    public void onResume() {
        // Each lifecycle method forwards to the banner only when one is set, and does nothing
        // otherwise.
        if (adView != null)
            adView.resume();
    }

    /**
     * 暂停横幅广告
     */
    public void onPause() {
        if (adView != null)
            adView.pause();
    }

    /**
     * 销毁横幅广告
     */
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
    }

    /**
     * 设置广告事件回调接口
     */
    public static void setOnADListener(candyevent listener) {
        // Stored statically, so it serves every instance; it must be set before any reward is
        // earned, since the reward callbacks call it without a null check.
        mMyADListener = listener;
    }

    /**
     * 检查是否有已加载的插屏广告，没有则重新加载
     */
    public boolean checkins() {
        boolean ret = false;
        // The non-short-circuit & evaluates all three comparisons, and the branch runs only when
        // every slot is empty; any held ad in any slot, open or not, yields true.
        if (interstitialAdThis == null & interstitialAdThis1 == null & interstitialAdThis2 == null) {
            //还  没有一个广告
            log(" 还  没有一个广告 ");

            // Slot 0 is always empty inside this branch, so it is always reloaded with a fresh
            // budget; slots 1 and 2 are reloaded only when opened.
            if (interstitialAdThis == null) {
                log("candyinsplay  interstitialAdThis = null ");
                ins_LoadCount = imax;
                ins_ad_Index = imaxIndex;
                Create_Ins_ads();
            }

            if (openadsins1 && interstitialAdThis1 == null) {
                log("candyinsplay  interstitialAdThis = null ");
                ins_LoadCount1 = imax;
                ins_ad_Index1 = imaxIndex;
                Create_Ins_ads1();
            }
            if (openadsins2 && interstitialAdThis2 == null) {
                log("candyinsplay  interstitialAdThis = null ");
                ins_LoadCount2 = imax;
                ins_ad_Index2 = imaxIndex;
                Create_Ins_ads2();
            }
        }else{

            ret=true;
        }
        return  ret;


    }

    /**
     * Requests reloads for empty open slots, counts the call, then shows at most one ad on the UI
     * thread; the loads started here complete asynchronously.
     */
    public void candyinsplay() {
        log("candyinsplay  播放ins");

        if (interstitialAdThis == null) {
            log("candyinsplay  interstitialAdThis = null ");
            ins_LoadCount = imax;
            ins_ad_Index = imaxIndex;
            Create_Ins_ads();
        }

        if (openadsins1 && interstitialAdThis1 == null) {
            log("candyinsplay  interstitialAdThis = null ");
            ins_LoadCount1 = imax;
            ins_ad_Index1 = imaxIndex;
            Create_Ins_ads1();
        }
        if (openadsins2 && interstitialAdThis2 == null) {
            log("candyinsplay  interstitialAdThis = null ");
            ins_LoadCount2 = imax;
            ins_ad_Index2 = imaxIndex;
            Create_Ins_ads2();
        }

        // Counted on every call, even when no ad ends up shown.
        playinscount ++ ;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each slot remembers the array position its current ad loaded from, and the slot
                // with the highest position is shown; ties go to the earlier slot. Example: slot 0
                // loaded from position 1 and slot 1 from position 2, so maxad is 2 and slot 1
                // plays. Positions are not cleared when an ad is used, so only slots that hold an
                // ad count toward the maximum, and a loaded ad is shown whatever the used slots held.
                int  maxad = Math.max(interstitialAdThis != null ? InsAdTHisIndex : -1, Math.max(
                        interstitialAdThis1 != null ? InsAdTHisIndex1 : -1, interstitialAdThis2 != null ? InsAdTHisIndex2 : -1));
                // When no slot holds an ad, maxad is -1 and every branch fails its null check, so
                // nothing is shown.
                if (maxad == InsAdTHisIndex && interstitialAdThis != null) {
                    interstitialAdThis.show(mActivity);
                    log("play ins 1   播放ins广告" );

                    // Showing slot 0 on the fourth or later call opens slot 1; its first load is
                    // skipped if slot 2 holds an ad, leaving it to a later check.
                    if (!openadsins1&&playinscount>3){
                        openadsins1=true;
                        if (interstitialAdThis2 == null) {
                            ins_LoadCount1 = imax;
                            ins_ad_Index1 = imaxIndex;
                            Create_Ins_ads1();
                        }
                    }
                } else if (maxad == InsAdTHisIndex1 && interstitialAdThis1 != null) {
                    interstitialAdThis1.show(mActivity);
                    log("play ins 2   播放ins广告" );
                    // Slot 2 opens only when slot 1 is the one shown, on the seventh or later
                    // call.
                    if (!openadsins2&&playinscount>6){
                        openadsins2=true;
                        ins_LoadCount2 = imax;
                        ins_ad_Index2 = imaxIndex;
                        Create_Ins_ads2();
                    }
                } else if (maxad == InsAdTHisIndex2 && interstitialAdThis2 != null) {
                    interstitialAdThis2.show(mActivity);
                    log("play ins 3   播放ins广告" );
                }


            }
        });
    }

    /**
     * 检查是否有可播放的激励视频广告，没有则重新加载
     */
    public boolean candybeecheckv(int type) {
        // Returns true if any open slot holds a rewarded ad; each empty open slot is given a full
        // budget, its start position and a load request, so false means loads were requested.
        log("candybeecheckv ");
        boolean ret = false;

        // Slot 0 is checked on every call, and slots 1 and 2 only after their flags open.
        if (rewardedAdTHis != null) {
            log("candybeecheckv = true 有广告");
            ret = true;
        } else {
            log("rewardedAdTHis = null");
            video_ad_Index = vmaxIndex;
            video_LoadCount = vmax;
            create_Video_Ads();
        }
        if (openads1) {
            if (rewardedAdTHis1 != null) {
                ret = true;
                log("rewardedAdTHis1 = true 有广告");
            } else {
                log("rewardedAdTHis1 = null");
                video_ad_Index1 = vmaxIndex;
                video_LoadCount1 = vmax;
                create_Video_Ads1();
            }
        }
        if (openads2) {
            if (rewardedAdTHis2 != null) {
                ret = true;
                log("rewardedAdTHis2 = true 有广告");
            } else {
                log("rewardedAdTHis2 = null");
                video_ad_Index2 = vmaxIndex;
                video_LoadCount2 = vmax;
                create_Video_Ads2();
            }
        }

        return ret;
    }

    /**
     * Chooses a rewarded slot by recorded position; only when that plays nothing does it fall back
     * to the first non-null slot in order, so one call shows at most one ad.
     */
    public void playvideo() {
        log("playvideo  播放video");
        // Ranks by recorded positions, including those of empty slots. With indexes 0, 2, 1 and
        // slot 1 empty, maxad is 2 and no branch both matches and holds an ad, so the fallback
        // plays slot 0 ahead of slot 2.
        int  maxad = Math.max(rewardedAdTHisIndex, Math.max(rewardedAdTHisIndex1, rewardedAdTHisIndex2));
        if (maxad == rewardedAdTHisIndex && rewardedAdTHis != null) {
            playvideoEvent();
        } else if (maxad == rewardedAdTHisIndex1 && rewardedAdTHis1 != null) {
            playvideoEvent1();
        } else if (maxad == rewardedAdTHisIndex2 && rewardedAdTHis2 != null) {
            playvideoEvent2();
        } else if (rewardedAdTHis != null) {
            playvideoEvent();
        } else if (rewardedAdTHis1 != null) {
            playvideoEvent1();
        } else if (rewardedAdTHis2 != null) {
            playvideoEvent2();
        }
        // Rewards arrive later through the callback, so this count covers rewards earned before
        // this call. Once more than three have been earned, slot 1 opens, and its first load
        // starts five seconds later.
        if (!openads1&&openads1count>3){
            openads1=true;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    create_Video_Ads1();
                }
            },5000);
        }
    }



    /**
     * playvideo checks that rewardedAdTHis is non-null before calling this; the runnable uses it
     * without checking again.
     */
    public void playvideoEvent() {
        log("  playvideoEvent  播放 0 ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Callbacks are attached right before showing so that a dismissal can clear and
                // reload this slot.
                rewardedAdTHis.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad showed the full screen content.
                        log("  onAdShowedFullScreenContent rewardedAdTHis 广告展示全屏内容 ");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show full screen content.
                        rewardedAdTHis = null;
                        log("  onAdFailedToShowFullScreenContent rewardedAdTHis 广告展示全屏内容失败");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        log("  onAdDismissedFullScreenContent rewardedAdTHis 广告全屏内容被关闭");
                        // A dismissal starts slot 0's fresh cycle from vmaxIndex with the full
                        // budget.
                        rewardedAdTHis = null;
                        video_ad_Index = vmaxIndex;
                        video_LoadCount = vmax;
                        create_Video_Ads();
                    }
                });
                rewardedAdTHis.show(mActivity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // Handle the reward.

                        log("  onUserEarnedReward  rewardedAdTHis  用户获得奖励 ");
                        // Resets slot 1's position and budget, while slot 0's are reset on
                        // dismissal.
                        video_ad_Index1 = vmaxIndex;
                        video_LoadCount1 = vmax;

                        log("  oceanfishads rewardedAdTHis 发奖");
                        // Slot 0 reports its reward with the tag candy; slots 1 and 2 report
                        // oceanfishads.
                        mMyADListener.Rewards("candy"); // 用户完成广告回调

                        // Feeds the thresholds that open rewarded slots 1 and 2.
                        openads1count++;


                    }
                });
            }
        });

    }

    public void playvideoEvent1() {
        // Slot 2 is opened only here, before a slot 1 play once more than six rewards have been
        // earned; its first load is delayed five seconds.
        if (!openads2&&openads1count>6){
            openads2=true;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    create_Video_Ads2();
                }
            },5000);
        }

        log("  playvideoEvent  播放 1 ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same show flow as playvideoEvent, with callbacks bound to slot 1.
                rewardedAdTHis1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad showed the full screen content.
                        log("  onAdShowedFullScreenContent rewardedAdTHis1 广告展示全屏内容 ");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show full screen content.
                        rewardedAdTHis1 = null;
                        log("  onAdFailedToShowFullScreenContent rewardedAdTHis1 广告展示全屏内容失败");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        log("  onAdDismissedFullScreenContent rewardedAdTHis1 广告全屏内容被关闭");
                        // A dismissal gives slot 1 a fresh cycle and reloads it.
                        rewardedAdTHis1 = null;
                        video_ad_Index1 = vmaxIndex;
                        video_LoadCount1 = vmax;
                        create_Video_Ads1();
                    }
                });
                rewardedAdTHis1.show(mActivity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // Handle the reward.

                        log("  onUserEarnedReward  rewardedAdTHis1  用户获得奖励 ");
                        video_ad_Index1 = vmaxIndex;
                        video_LoadCount1 = vmax;
                        log("  oceanfishads rewardedAdTHis1 发奖");
                        // Slot 1 rewards are reported with the tag oceanfishads and also count
                        // toward openads1count.
                        mMyADListener.Rewards("oceanfishads"); // 用户完成广告回调
                        openads1count++;
                    }
                });
            }
        });

    }

    /**
     * Same show flow for slot 2, which opens no further slot.
     */
    public void playvideoEvent2() {
        log("  playvideoEvent  播放 2 ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedAdTHis2.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad showed the full screen content.
                        log("  onAdShowedFullScreenContent rewardedAdTHis2 广告展示全屏内容 ");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show full screen content.
                        rewardedAdTHis2 = null;
                        log("  onAdFailedToShowFullScreenContent rewardedAdTHis2 广告展示全屏内容失败");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        log("  onAdDismissedFullScreenContent rewardedAdTHis2 广告全屏内容被关闭");
                        // A dismissal gives slot 2 a fresh cycle and reloads it.
                        rewardedAdTHis2 = null;
                        video_ad_Index2 = vmaxIndex;
                        video_LoadCount2 = vmax;
                        create_Video_Ads2();
                    }
                });
                rewardedAdTHis2.show(mActivity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // Handle the reward.

                        log("  onUserEarnedReward  rewardedAdTHis2  用户获得奖励 ");
                        // A reward resets slot 2's own position and budget, reports oceanfishads
                        // and counts toward openads1count.
                        video_ad_Index2 = vmaxIndex;
                        video_LoadCount2 = vmax;
                        log("  oceanfishads rewardedAdTHis2 发奖");
                        mMyADListener.Rewards("oceanfishads"); // 用户完成广告回调
                        openads1count++;
                    }
                });
            }
        });

    }

    public void log(String msg) {
    }

}
