/*
 * Checks the launch-time rate prompt against the shared preferences it keeps: KEY_1 holds a launch
 * count, and KEY_2 is set once Rating1Dialog has been shown, after which no prompt appears and the
 * count stops moving. Each test seeds or reads those keys through prefs(), then steps through
 * launches with the AppTest helpers and checks which fragment or dialog is on top.
 */
package com.sydetor.blackhead;

import android.content.Intent;

import org.junit.Test;

import app.dialogs.Rating1Dialog;
import app.dialogs.Rating2Dialog;
import app.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RatingTest extends AppTest {
    /**
     * Takes the activity through pause, stop and destroy before launch(), so each call counts as
     * one more launch.
     */
    private void relaunch() {
        controller.pause().stop().destroy();
        launch();
    }

    @Test
    public void theThirdLaunchAsksForARatingWhosePathOpensTheStore() {
        launch();
        relaunch();
        assertSame(HomeFragment.getInstance(), top());
        relaunch();
        // On the third launch the prompt shows, and KEY_2 is already set by then; that is why the
        // last relaunch gets no prompt.
        assertSame(Rating1Dialog.instance, top());
        assertTrue(prefs().getBoolean("KEY_2", false));
        tap("Rate now");
        assertSame(Rating2Dialog.instance, top());
        tap("Open the store");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.sydetor.blackhead", store.getDataString());
        assertSame(HomeFragment.getInstance(), top());
        relaunch();
        assertSame("asked once only", HomeFragment.getInstance(), top());
    }

    @Test
    public void closingOrTappingBesideTheDialogsDismissesThem() {
        // A seeded count of 3 makes the first launch in this test show Rating1Dialog, which
        // "Close" then dismisses.
        prefs().edit().putInt("KEY_1", 3).commit();
        launch();
        tap("Close");
        assertSame(HomeFragment.getInstance(), top());
        // Showing the prompt set KEY_2, so it is cleared here and KEY_1 is seeded again, letting
        // the relaunch prompt a second time.
        prefs().edit().putInt("KEY_1", 3).putBoolean("KEY_2", false).commit();
        relaunch();
        tap("Rate now");
        // Clicking the dialog's own root view is the tap beside its content; settle(300) lets the
        // dismissal finish before the check.
        top().getView().performClick();
        settle(300);
        assertSame(HomeFragment.getInstance(), top());
    }

    @Test
    public void onceRatedTheCountStopsAndNoPromptShows() {
        prefs().edit().putInt("KEY_1", 3).putBoolean("KEY_2", true).commit();
        launch();
        assertSame(HomeFragment.getInstance(), top());
        assertEquals(3, prefs().getInt("KEY_1", 0));
    }
}
