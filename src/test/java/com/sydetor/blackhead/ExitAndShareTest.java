/*
 * Drives the main activity through the exit dialog and the share chooser. chooserTargets reads the
 * chooser intent the activity last started and lists the package of every target: the chooser's
 * main intent first, then the initial intents in order. It also checks that each target carries
 * the same share text. Tests install packages before launching so the chooser has targets to
 * offer.
 */
package com.sydetor.blackhead;

import android.content.Intent;
import android.os.Parcelable;

import org.junit.Test;

import app.dialogs.FinishDialog;
import app.home.HomeFragment;
import app.scroll.ShareHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitAndShareTest extends AppTest {
    private String[] chooserTargets() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Parcelable[] initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        // One slot more than the initial intents, so the chooser's own EXTRA_INTENT can sit at
        // index 0.
        Parcelable[] targets = new Parcelable[initial.length + 1];
        targets[0] = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.arraycopy(initial, 0, targets, 1, initial.length);
        String[] packages = new String[targets.length];
        for (int i = 0; i < targets.length; i++) {
            packages[i] = ((Intent) targets[i]).getPackage();
            assertEquals("Watch with me: http://127.0.0.1:8765/", ((Intent) targets[i]).getStringExtra(Intent.EXTRA_TEXT));
        }
        return packages;
    }

    @Test
    public void backOnTheHomeScreenAsksBeforeLeaving() {
        install("com.example.mail");
        launch();
        // Back on the home screen opens the finish dialog instead of closing the activity.
        activity.onBackPressed();
        settle(100);
        assertSame(FinishDialog.instance, top());
        tap("Share");
        assertEquals("com.example.mail", chooserTargets()[0]);
        tap("Stay");
        assertSame(HomeFragment.getInstance(), top());
        // The first back reopens the dialog, the second closes it again, and the activity keeps
        // running.
        activity.onBackPressed();
        settle(100);
        activity.onBackPressed();
        settle(100);
        assertSame("back on the dialog closes it", HomeFragment.getInstance(), top());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        settle(100);
        // Only the dialog's Exit button ends the activity.
        tap("Exit");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theShareIconOffersKakaoTalkThenKakaoStoryFirst() {
        install("com.example.mail", "com.kakao.story", "com.kakao.talk");
        launch();
        tap("Share");
        // The two packages the test names lead, in that order, ahead of the other installed app.
        assertEquals("[com.kakao.talk, com.kakao.story, com.example.mail]", java.util.Arrays.toString(chooserTargets()));
    }

    @Test
    public void withNoAppToShareWithNothingStarts() {
        launch();
        // With nothing installed the helper returns 0 and starts no chooser. After one install it
        // returns 2.
        assertEquals(0, ShareHelper.share(activity, "text"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        install("com.example.mail");
        assertEquals(2, ShareHelper.share(activity, "text"));
    }
}
