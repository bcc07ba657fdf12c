/*
 * On any broadcast it receives, records a notice time, creates the notification channel and
 * schedules the periodic notice worker; a null context or intent throws.
 */
package com.sydetor.blackhead.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notice.NoticeNotifier;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        } else {

            NoticeNotifier.INSTANCE.recordNoticeTime(context);

            NoticeNotifier.INSTANCE.createChannel(context);
            // Scheduling uses the KEEP policy, so repeated broadcasts leave an existing schedule
            // and its period running.
            NoticeWorker.schedulePeriodicNotice(context);
        }
    }
}
