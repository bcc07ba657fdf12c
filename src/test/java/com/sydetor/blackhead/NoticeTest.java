/*
 * Tests the reminder notice: NoticeWorker's periodic unique work and the notice it posts.
 * Preferences drive the worker. KEY_3 switches the notice on, KEY_5 holds the time of the last app
 * start, and KEY_4 marks a pending check that a run clears once it has decided. Tests either
 * launch the activity and let WorkManager run the due work, or call doWork directly.
 */
package com.sydetor.blackhead;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.sydetor.blackhead.notice.NoticeWorker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.notice.NoticeNotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends AppTest {
    private static final long HOUR = 3600000L;

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Notification notice() {
        // The notice is posted under this fixed id; null means none is showing.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2349875);
    }

    private static List<WorkSpec> scheduled() throws Exception {
        WorkManagerImpl manager = WorkManagerImpl.getInstance();
        // Waiting for an empty task on the background executor lets any enqueue still in progress
        // finish before the unique work is read.
        manager.mWorkTaskExecutor.mBackgroundExecutor.submit(() -> { }).get();
        return manager.mUniqueWork.get("Video Playlist");
    }

    private static void runWorker() {
        new NoticeWorker(app(), new WorkerParameters()).doWork();
    }

    @Test
    public void theStartResetsTheBadgeAndKeepsOnePeriodicNoticeThroughABoot() throws Exception {
        NoticeNotifier.INSTANCE.createChannel(app());
        NoticeNotifier.INSTANCE.showNotice(app(), 3);
        launch();
        // Launching cleared the notice posted just before it.
        assertNull("the start cleared the last notice", notice());
        assertEquals(1, scheduled().size());
        String id = scheduled().get(0).id;
        assertEquals(TimeUnit.DAYS.toMillis(3), scheduled().get(0).intervalDuration);
        // A boot broadcast enqueues the work again, yet the unique work still holds only the first
        // request.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(50);
        assertEquals(1, scheduled().size());
        assertEquals("KEEP keeps the first", id, scheduled().get(0).id);
    }

    @Test
    public void aDueRunPostsANoticeTwoHoursAfterTheLastStart() throws Exception {
        launch();
        prefs().edit().putBoolean("KEY_3", true).putLong("KEY_5", System.currentTimeMillis() - 3 * HOUR).commit();
        // Running the work due three days ahead triggers the periodic job. The last start was
        // three hours ago, past the two-hour wait.
        WorkManagerImpl.getInstance().runDueWork(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3));
        Notification notice = notice();
        // The badge number lies between 1 and 5 and is also the notice text.
        assertTrue(notice.number >= 1 && notice.number <= 5);
        assertEquals(String.valueOf(notice.number), notice.extras.getString(Notification.EXTRA_TEXT));
        assertFalse(prefs().getBoolean("KEY_4", true));
    }

    @Test
    public void theTwoHourRuleCountsWholeClockHours() {
        NoticeNotifier.INSTANCE.createChannel(app());
        long hour = System.currentTimeMillis() / HOUR;
        // hour is the current clock hour counted from the epoch. A start at the beginning of the
        // previous hour is only one whole hour back, too soon for a notice.
        prefs().edit().putBoolean("KEY_3", true).putBoolean("KEY_4", true).putLong("KEY_5", (hour - 1) * HOUR).commit();
        runWorker();
        assertNull(notice());
        assertTrue("the check repeats on the next run", prefs().getBoolean("KEY_4", false));
        // A start at the last millisecond of the hour two back is just over one hour before the
        // current hour began. It still counts as two whole hours, so the notice is posted.
        prefs().edit().putLong("KEY_5", (hour - 2) * HOUR + HOUR - 1).commit();
        runWorker();
        assertTrue(notice() != null);
    }

    @Test
    public void withTheNoticeOffNothingIsPostedAndTheWaitIsCleared() {
        // KEY_3 is left unset, so the notice is off even with a pending check and an old start.
        prefs().edit().putBoolean("KEY_4", true).putLong("KEY_5", 0).commit();
        runWorker();
        assertNull(notice());
        assertFalse(prefs().getBoolean("KEY_4", true));
    }
}
