/*
 * Singleton for the periodic notice: on Android 8.0 and later createChannel must have run before
 * showNotice, since the notification names CHANNEL_ID there. showNotice posts under one fixed id,
 * and recordNoticeTime writes the scheduling time into the default preferences.
 */
package app.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import app.prefs.PrefsKt;

import com.sydetor.blackhead.R;

/**
 * Posts the periodic notice (id 2349875) and keeps what it needs: its channel and the time the
 * notice was last scheduled.
 */
public final class NoticeNotifier {
    public static final NoticeNotifier INSTANCE = new NoticeNotifier();
    private static final String CHANNEL_ID = "notice";
    private static final int NOTICE_ID = 2349875;

    public static final NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * KEY_5 becomes now and KEY_4 true, so the worker's next notice waits two hours from here.
     */
    public void recordNoticeTime(Context context) {
        SharedPreferences prefs = PrefsKt.getDefaultPrefs(context);
        PrefsKt.putPref(prefs, "KEY_5", System.currentTimeMillis());
        PrefsKt.putPref(prefs, "KEY_4", true);
    }

    /**
     * Notification channels exist from Android 8.0 (API 26).
     */
    public boolean isPreOreo() {
        return Build.VERSION.SDK_INT < 26;
    }

    public void createChannel(Context context) {
        // Below API 26 nothing is created, and showNotice uses the builder constructor without a
        // channel.
        if (!isPreOreo()) {
            String name = context.getString(R.string.app_title);
            // Creating a channel with an id that already exists does not make a second one.
            getNotificationManager(context).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Posts the notice with the count as its number and text; a tap opens the app's main screen.
     */
    public void showNotice(Context context, int count) {
        // The activity is named by a string, so renaming MainActivity breaks the tap without a
        // compile error.
        Intent intent = new Intent().setClassName(context, "com.sydetor.blackhead.view.MainActivity");
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = isPreOreo() ? new Notification.Builder(context) : new Notification.Builder(context, CHANNEL_ID);
        Notification notification = builder.setSmallIcon(R.drawable.ic_uib_btn_play)
                .setContentTitle(context.getString(R.string.app_title))
                .setContentText(String.valueOf(count))
                .setNumber(count)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // The fixed NOTICE_ID makes a new notice replace one still shown instead of stacking.
        getNotificationManager(context).notify(NOTICE_ID, notification);
    }
}
