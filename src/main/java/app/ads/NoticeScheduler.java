/*
 * Thin entry points for notices. scheduleNotice only resets the badge through NoticeWorker, while
 * rescheduleNotice records the notice time, creates the notification channel and then schedules
 * the periodic notice work.
 */
package app.ads;

import android.content.Context;

import app.notice.NoticeNotifier;

import com.sydetor.blackhead.notice.NoticeWorker;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeScheduler {
    public void scheduleNotice(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            NoticeWorker.resetBadge(context);
        }
    }

    public void rescheduleNotice(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            NoticeNotifier.INSTANCE.recordNoticeTime(context);
            // Creating the channel before scheduling means it already exists when the periodic
            // work runs.
            NoticeNotifier.INSTANCE.createChannel(context);
            NoticeWorker.schedulePeriodicNotice(context);
        }
    }
}
