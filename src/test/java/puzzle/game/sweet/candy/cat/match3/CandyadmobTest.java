/*
 * Checks candyadmob's loading, showing, rewards and retries against the ad stubs. Those stubs fill
 * or fail a load by the shadowed network state, and their answers run only when the main looper is
 * idled or its clock is moved. Each test turns the network off and on around its calls so that
 * chosen loads fail. It then reads the stubs' log lines by keyword to see which ad unit filled,
 * failed or showed. Rewards reach a per-test list through the static listener, and static tunables
 * a test changes are put back after it.
 */
package puzzle.game.sweet.candy.cat.match3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** candyadmob as a game's Activity uses it, over the ad stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class CandyadmobTest {
    /**
     * Ad units appear in the stubs' log lines as this prefix plus a two-digit suffix, and the
     * expectations below compare them exactly as written.
     */
    private static final String UNIT = "ca-app-pub-0000000000000000/00000000";

    private Activity activity;
    private NetworkInfo network;
    private final List<String> rewards = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kept so that setNetwork(true) can restore the same connected network after
        // setNetwork(false) has cleared it.
        network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // The listener is static, so each test points it at its own new list.
        candyadmob.setOnADListener(rewards::add);
    }

    /**
     * imax and vmax are static and one test sets both to 0; putting 4 back keeps the other tests
     * from depending on the order they run in.
     */
    @After
    public void restoreTunables() {
        candyadmob.imax = 4;
        candyadmob.vmax = 4;
    }

    @Test
    public void creatingLoadsSlotZero() {
        candyadmob ads = new candyadmob(activity);
        idle();

        assertTrue(ads.checkins());
        assertTrue(ads.candybeecheckv(0));
    }

    @Test
    public void checksWithNothingLoadedAnswerFalseAndStartALoad() {
        // idle runs only tasks that are already due and never moves the clock, so the fills
        // asserted after the second idle come from the loads that the two false checks start.
        setNetwork(false);
        candyadmob ads = new candyadmob(activity);
        idle();
        setNetwork(true);

        assertFalse(ads.checkins());
        assertFalse(ads.candybeecheckv(0));
        idle();
        assertTrue(ads.checkins());
        assertTrue(ads.candybeecheckv(0));
    }

    @Test
    public void candyinsplayShowsAndSwitchesOnSlotOneAndPrefersTheHigherPosition() {
        candyadmob ads = new candyadmob(activity);
        idle();
        ads.candyinsplay();
        idle();
        assertEquals(Arrays.asList("InterstitialAd " + UNIT + "03 showed"), adLog("showed"));
        assertTrue("dismissal loads the next", ads.checkins());

        // Shows two and three must not start slot 1's load yet; the fourth one does.
        ads.candyinsplay();
        ads.candyinsplay();
        idle();
        assertFalse(adLog("filled").contains("InterstitialAd " + UNIT + "06 filled"));
        ads.candyinsplay();
        idle();
        assertTrue("fourth call switches on slot 1", adLog("filled").contains("InterstitialAd " + UNIT + "06 filled"));

        // Slot 0 reloads from position 1 after a failure; slot 1 holds its ad from position 2.
        setNetwork(false);
        ads.candyinsplay();
        idle();
        setNetwork(true);
        ShadowLog.clear();
        // One five-second step runs slot 0's delayed retry with the network back on, and only it
        // fills, because slot 1 already holds an ad.
        later(1);
        assertEquals(Arrays.asList("InterstitialAd " + UNIT + "02 filled"), adLog("filled"));

        // With both slots filled, the show uses slot 1's ad, which is the higher position.
        ads.candyinsplay();
        idle();
        assertEquals(Arrays.asList("InterstitialAd " + UNIT + "06 showed"), adLog("showed"));
    }

    @Test
    public void playvideoPaysOneRewardACallAndSwitchesOnSlotOneFromTheFourthReward() {
        candyadmob ads = new candyadmob(activity);
        idle();
        // Each idle lets that call's show, its reward and the following reload finish before the
        // next call.
        for (int i = 0; i < 4; i++) {
            ads.playvideo();
            idle();
        }
        assertEquals(Arrays.asList("candy", "candy", "candy", "candy"), rewards);

        // The fifth call switches on slot 1, which loads from position 2 five seconds later;
        // slot 0's reload fails at position 2 and fills from position 1 then.
        setNetwork(false);
        ads.playvideo();
        idle();
        setNetwork(true);
        later(1);
        rewards.clear();

        ads.playvideo();
        idle();
        // That reward type comes only from slots 1 and 2, so slot 1's ad was shown ahead of slot
        // 0's.
        assertEquals(Arrays.asList("oceanfishads"), rewards);
    }

    @Test
    public void admobtestOpensTheMediationTestSuiteAndTheAdInspector() {
        // No idle is needed, because both stubs log at the call itself; only the inspector's close
        // is posted.
        new candyadmob(activity).admobtest();

        assertEquals(1, ShadowLog.getLogsForTag("MediationTestSuite").size());
        assertEquals(Arrays.asList("ad inspector opened"), adLog("inspector"));
    }

    @Test
    public void failedLoadsRetryFromTheStartPositionDownToZeroThenStop() {
        setNetwork(false);
        new candyadmob(activity);
        idle();
        // Ten five-second steps pass. Each line below is one failed attempt, and the positions
        // step down, then repeat the lowest one.
        later(10);

        assertEquals(Arrays.asList(
                "InterstitialAd " + UNIT + "03 failed to load: no network",
                "RewardedAd " + UNIT + "12 failed to load: no network",
                "InterstitialAd " + UNIT + "02 failed to load: no network",
                "RewardedAd " + UNIT + "11 failed to load: no network",
                "InterstitialAd " + UNIT + "01 failed to load: no network",
                "RewardedAd " + UNIT + "10 failed to load: no network",
                "InterstitialAd " + UNIT + "01 failed to load: no network",
                "RewardedAd " + UNIT + "10 failed to load: no network",
                "InterstitialAd " + UNIT + "01 failed to load: no network",
                "RewardedAd " + UNIT + "10 failed to load: no network"), adLog("failed"));
    }

    @Test
    public void aLoadAskedForWhileLoadingIsTriedFiveSecondsLater() {
        // The checks below run while the constructor's loads are still pending. Their fills are
        // asserted only after later(1) reaches the five-second mark with the network back on.
        candyadmob.imax = 0;
        candyadmob.vmax = 0;
        setNetwork(false);
        candyadmob ads = new candyadmob(activity);
        ads.checkins();
        ads.candybeecheckv(0);
        idle();
        setNetwork(true);

        later(1);
        assertTrue(ads.checkins());
        assertTrue(ads.candybeecheckv(0));
    }

    private void setNetwork(boolean on) {
        // With no active network, every stub load fails when its task runs.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? network : null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock by steps of five seconds, running what falls due. */
    private static void later(int steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5L * steps));
    }

    /** The stand-in's ad log lines that contain the word. */
    private static List<String> adLog(String word) {
        // Matches by substring, so "failed" picks out both load failures and show failures.
        return ShadowLog.getLogsForTag("MobileAds").stream()
                .map(item -> item.msg).filter(msg -> msg.contains(word)).collect(Collectors.toList());
    }
}
