/*
 * Base for app tests under Robolectric: startSite runs once per class, startDevice clears the
 * database singleton and starts the WorkManager initializer before each test, and closeApp
 * destroys the activity a test left open. launch and waitUntil open the app and pump the main
 * looper in small slices while background threads run; touch, drag, tap and find act like a user
 * on laid-out views, and install registers targets for shared plain text.
 */
package com.sydetor.blackhead;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetor.blackhead.db.AppDatabase;
import com.sydetor.blackhead.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the start command does: the video-site stand-in, WorkManager's initializer as the
 * manifest starts it, a fresh database, then MainActivity. Views draw and lay out natively, as on
 * a device (lists scroll by touch as there).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startSite() throws IOException {
        videosite.VideoSite.start();
    }

    @Before
    public void startDevice() {
        // Cleared before each test so no earlier test's instance is reused.
        AppDatabase.instance = null;
        Robolectric.setupContentProvider(androidx.work.impl.WorkManagerInitializer.class);
    }

    @After
    public void closeApp() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the app and waits until the splash is gone and the home list has its first page. */
    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitUntil(() -> activity.findViewById(R.id.splash).getVisibility() == View.GONE);
        return activity;
    }

    /** Runs the main looper's clock on while the stand-ins' threads work, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // At most 100 slices of 50 ms of looper time, about 5 s; the condition is checked before
        // each slice, so one already true returns at once.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle(50);
        }
        // Checked once more after the loop, so a condition met during the last slice still passes.
        assertTrue("waited 5 s in vain", condition.getAsBoolean());
    }

    protected static void settle(long millis) {
        try {
            // Advances in 25 ms slices and rounds up, so settle(30) runs 50 ms; each slice also
            // sleeps 10 ms of real time so background threads can post their results.
            for (long passed = 0; passed < millis; passed += 25) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Apps on the device that take shared text. */
    protected static void install(String... apps) {
        for (String app : apps) {
            // Every app gets a resolver entry for the same ACTION_SEND text/plain intent, so a
            // query for that intent lists them all.
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app;
            info.activityInfo.name = app + ".Share";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
        }
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    protected Fragment top() {
        return activity.getFragmentManager().findFragmentById(R.id.fl_contents_container);
    }

    /** The shown view under root whose text or description is text. */
    protected static View find(View root, String text) {
        // Depth-first, parent before children: the first shown match wins.
        if (root.isShown() && (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                || text.equals(String.valueOf(root.getContentDescription())))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches from's first child (its grip) and moves the finger onto to, as a drag does. */
    protected static void drag(View from, View to) {
        // from must be a ViewGroup with at least one child, or this fails.
        View grip = ((ViewGroup) from).getChildAt(0);
        touch(grip, center(grip), center(to), 8);
        settle(300);
    }

    /** A finger put down on target's window at from, moved in steps to to, and lifted. */
    protected static void touch(View target, int[] from, int[] to, int moves) {
        View root = target.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // With moves of 1 or less no move events are sent, and the up still lands on to.
        for (int i = 1; i <= moves && moves > 1; i++) {
            // Linear steps: from (0,0) to (80,0) in 8 moves gives x = 10, 20, ... 80.
            float x = from[0] + (to[0] - from[0]) * i / (float) moves;
            float y = from[1] + (to[1] - from[1]) * i / (float) moves;
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
            // Lets the main looper run 20 ms between moves, matching the 20 ms spacing of the
            // event times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + moves * 20 + 20, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    protected static int[] center(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Center in window coordinates, the frame touch dispatches in from the root view; odd
        // sizes round down.
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    protected void tap(String text) {
        // Searches only the top screen's view and clicks without touch dispatch; a text not found
        // gives a NullPointerException.
        find(top().getView(), text).performClick();
        settle(300);
    }
}
