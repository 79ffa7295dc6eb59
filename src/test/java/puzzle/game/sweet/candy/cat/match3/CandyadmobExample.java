/*
 * Drives candyadmob from a Robolectric Activity as a game would, and prints both readiness checks
 * before the queued ad loads run, after they run, and after one interstitial and one rewarded ad
 * are shown.
 */
package puzzle.game.sweet.candy.cat.match3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does what a game's Activity does with candyadmob, and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class CandyadmobExample {
    @Test
    public void run() {
        // Sends log output to standard output, including the lines the ad stubs write for each ad,
        // so they print between this example's own lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        candyadmob.setOnADListener(type -> System.out.println("reward: " + type));

        candyadmob ads = new candyadmob(activity);
        System.out.println("before the loads: checkins " + ads.checkins() + ", candybeecheckv " + ads.candybeecheckv(0));
        // Stub loads answer through tasks posted to the main looper, so the checks above see
        // nothing loaded until this runs those tasks.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after the loads: checkins " + ads.checkins() + ", candybeecheckv " + ads.candybeecheckv(0));

        ads.candyinsplay();
        ads.playvideo();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after the shows: checkins " + ads.checkins() + ", candybeecheckv " + ads.candybeecheckv(0));
    }
}
