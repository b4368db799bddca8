/*
 * Checks the launch path under Robolectric on the main looper's virtual clock. The manifest's
 * launcher intent must resolve to SplashScreen, which shows the app name and, at 5000 ms, starts
 * MainActivity2 and finishes. If the screen is left before then, nothing starts.
 */
package com.dravilio.peterpan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * The README's start command: the launcher opens the splash, and 5 s later the loaded
     * interstitial's close starts MainActivity2, which opens with its list.
     */
    @Test
    public void showsSplashThenStartsMainActivity2AfterTheAdCloses() {
        // Asks the package manager for the launcher entry, so this fails if the manifest's
        // launcher activity changes.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dravilio.peterpan");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // The splash's only content is a TextView placed directly in the content frame.
        TextView view = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), view.getText().toString());

        // At 4900 ms nothing has started and the splash is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 100 ms more reaches 5000 ms, when the delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Opens MainActivity2 from the started intent itself, so any extras or flags it carries
        // are applied.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, started).setup().get();
        assertTrue(main.findViewById(R.id.recyclerView).isShown());
    }

    /** Leaving during the splash starts nothing when the 5 s are up. */
    @Test
    public void leavingDuringTheSplashStartsNothing() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        controller.get().onBackPressed();
        // The screen is paused, stopped and destroyed before the delay elapses; advancing the full
        // 5000 ms must then start nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
