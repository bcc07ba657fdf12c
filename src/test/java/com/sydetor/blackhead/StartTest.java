/*
 * Checks the first start of MainActivity. While the ad runs, the splash view shows and the window
 * is full screen. 500 ms after the ad closes, both end and HomeFragment is on top. Time moves only
 * when the test idles the main looper, so the delays checked here are looper time.
 */
package com.sydetor.blackhead;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.sydetor.blackhead.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test
    public void theSplashHides500msAfterTheAdClosesAndTheHomeScreenShows() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        View splash = activity.findViewById(R.id.splash);
        // Runs every main-looper task that is due now, so the ad's callbacks have all fired before
        // the first checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertTrue(fullScreen());
        // the ad stand-in has reported loaded, shown and closed by now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(View.VISIBLE, splash.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(false, fullScreen());
        assertSame(HomeFragment.getInstance(), top());
        assertEquals("the rate prompt check counted this launch", 2, prefs().getInt("KEY_1", 0));
    }

    /**
     * True while FLAG_FULLSCREEN is set in the activity window's layout params.
     */
    private boolean fullScreen() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
