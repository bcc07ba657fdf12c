/*
 * Posts a periodic notice with a random badge count and keeps its schedule. doWork acts only when
 * readKey3 is true. If KEY_4 is set, it also requires at least two hour boundaries since the time
 * stored in KEY_5. It then shows the notice and, when isPreOreo is true, broadcasts a badge update
 * naming the app's launcher activity. KEY_4 is cleared on every path except the two-hour early
 * return. resetBadge sends a zero count and cancels the notification, and schedulePeriodicNotice
 * enqueues this worker as unique work every three days.
 */
package com.sydetor.blackhead.notice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.notice.NoticeNotifier;
import app.prefs.FlagPrefReader;
import app.prefs.PrefsKt;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class NoticeWorker extends Worker {
    public NoticeWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Context context = this.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "applicationContext");
        // When the flag is off, no notice is shown, but KEY_4 is still cleared at the end.
        if(FlagPrefReader.INSTANCE.readKey3(context)){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Intrinsics.checkExpressionValueIsNotNull(prefs, "PreferenceManager.getDef…haredPreferences(context)");
            // Typed preference read: the requested value type selects the getter
            Boolean defaultRead = true;
            // Kotlin class references compare by their boxed Java type, so Boolean here equals the
            // boolean KClass and only the getBoolean branch runs.
            KClass readType = Reflection.getOrCreateKotlinClass(Boolean.class);
            Boolean storedRead;
            if (Intrinsics.areEqual(readType, Reflection.getOrCreateKotlinClass(String.class))) {
                storedRead = (Boolean) (Object) prefs.getString("KEY_4",
                        (String) (Object) (!((Object) defaultRead instanceof String) ? null : defaultRead));
            } else if (Intrinsics.areEqual(readType, Reflection.getOrCreateKotlinClass(int.class))) {
                Integer defaultInteger = (Integer) (Object) (!((Object) defaultRead instanceof Integer) ? null : defaultRead);
                storedRead = (Boolean) (Object) Integer.valueOf(prefs.getInt("KEY_4",
                        defaultInteger != null ? defaultInteger.intValue() : -1));
            } else if (Intrinsics.areEqual(readType, Reflection.getOrCreateKotlinClass(boolean.class))) {
                storedRead = prefs.getBoolean("KEY_4", defaultRead != null ? defaultRead.booleanValue() : false);
            } else if (Intrinsics.areEqual(readType, Reflection.getOrCreateKotlinClass(float.class))) {
                Float defaultFloat = (Float) (Object) (!((Object) defaultRead instanceof Float) ? null : defaultRead);
                storedRead = (Boolean) (Object) Float.valueOf(prefs.getFloat("KEY_4",
                        defaultFloat != null ? defaultFloat.floatValue() : -1.0F));
            } else {
                if (!Intrinsics.areEqual(readType, Reflection.getOrCreateKotlinClass(long.class))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                Long defaultLong = (Long) (Object) (!((Object) defaultRead instanceof Long) ? null : defaultRead);
                storedRead = (Boolean) (Object) Long.valueOf(prefs.getLong("KEY_4",
                        defaultLong != null ? defaultLong.longValue() : -1L));
            }
            if (storedRead == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // On the branch taken, storedRead is a boxed primitive, so the null check above never
            // fires.
            boolean waitForTime = storedRead;

            if(waitForTime){
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkExpressionValueIsNotNull(prefs, "PreferenceManager.getDef…haredPreferences(context)");
                // The default is 0L: with no KEY_5 stored, the gate below sees a huge gap and lets
                // the notice through.
                Long defaultTime = 0L;
                // As above, the Long reference matches the long branch, so getLong is the read
                // that runs.
                KClass timeType = Reflection.getOrCreateKotlinClass(Long.class);
                Long storedTime;
                if (Intrinsics.areEqual(timeType, Reflection.getOrCreateKotlinClass(String.class))) {
                    storedTime = (Long) (Object) prefs.getString("KEY_5",
                            (String) (Object) (!((Object) defaultTime instanceof String) ? null : defaultTime));
                } else if (Intrinsics.areEqual(timeType, Reflection.getOrCreateKotlinClass(int.class))) {
                    Integer defaultInteger = (Integer) (Object) (!((Object) defaultTime instanceof Integer) ? null : defaultTime);
                    storedTime = (Long) (Object) Integer.valueOf(prefs.getInt("KEY_5",
                            defaultInteger != null ? defaultInteger.intValue() : -1));
                } else if (Intrinsics.areEqual(timeType, Reflection.getOrCreateKotlinClass(boolean.class))) {
                    Boolean defaultBoolean = (Boolean) (Object) (!((Object) defaultTime instanceof Boolean) ? null : defaultTime);
                    storedTime = (Long) (Object) Boolean.valueOf(prefs.getBoolean("KEY_5",
                            defaultBoolean != null ? defaultBoolean.booleanValue() : false));
                } else if (Intrinsics.areEqual(timeType, Reflection.getOrCreateKotlinClass(float.class))) {
                    Float defaultFloat = (Float) (Object) (!((Object) defaultTime instanceof Float) ? null : defaultTime);
                    storedTime = (Long) (Object) Float.valueOf(prefs.getFloat("KEY_5",
                            defaultFloat != null ? defaultFloat.floatValue() : -1.0F));
                } else {
                    if (!Intrinsics.areEqual(timeType, Reflection.getOrCreateKotlinClass(long.class))) {
                        throw new UnsupportedOperationException("Not yet implemented");
                    }
                    storedTime = prefs.getLong("KEY_5", defaultTime != null ? defaultTime.longValue() : -1L);
                }
                if (storedTime == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                long recordTime = storedTime;
                // Integer division counts whole hours since the epoch. For example, a record at
                // 10:59 UTC and a run at 12:01 UTC give hours 10 and 12, a gap of 2, so the notice
                // passes after about 62 minutes.
                long recordHour = recordTime / (long)3600000;

                // The current time is bucketed the same way, so both sides are compared in whole
                // hours.
                long currentHour = System.currentTimeMillis() /(long) 3600000;
                long hoursPast = currentHour - recordHour;
                // The test reduces to hoursPast < 2, which also covers a stored time in the
                // future. Returning here skips clearing KEY_4, so the next run checks the gate
                // again.
                if(hoursPast <= 0 || hoursPast < 2){
                    return (Result)(new Result.Success(Data.EMPTY));
                }
            }

            // The upper bound is exclusive, so the count is 1 to 5.
            int badgeCount = Random.Default.nextInt(1, 6);
            NoticeNotifier.INSTANCE.showNotice(context, badgeCount);

            if (NoticeNotifier.INSTANCE.isPreOreo()) {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count_package_name", context.getPackageName());
                Intent launchIntent = new Intent("android.intent.action.MAIN");
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                String className = null;
                // The first launcher activity whose package equals this app's, ignoring case,
                // names the badge target; if none matches, the class-name extra is sent as null.
                for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(launchIntent, 0)) {
                    if (StringsKt.equals(resolveInfo.activityInfo.applicationInfo.packageName, context.getPackageName(), true)) {
                        className = resolveInfo.activityInfo.name;
                        break;
                    }
                }

                intent.putExtra("badge_count_class_name", className);
                // The same random count goes to both the notice and the badge broadcast.
                intent.putExtra("badge_count", badgeCount);
                // Stopped receivers still get the broadcast.
                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(intent);
            }

        }
        // Clearing KEY_4 means later runs skip the time gate until something sets it again.
        PrefsKt.putPref(PrefsKt.getDefaultPrefs(context), "KEY_4", false);

        return (Result)(new Result.Success(Data.EMPTY));
    }

    /**
     * Repeats the badge broadcast from doWork with a count of 0, then cancels the notification by
     * its fixed id even when isPreOreo is false and no broadcast is sent.
     */
    public static final void resetBadge(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            if (NoticeNotifier.INSTANCE.isPreOreo()) {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count_package_name", context.getPackageName());
                Intent launchIntent = new Intent("android.intent.action.MAIN");
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                String className = null;
                for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(launchIntent, 0)) {
                    if (StringsKt.equals(resolveInfo.activityInfo.applicationInfo.packageName, context.getPackageName(), true)) {
                        className = resolveInfo.activityInfo.name;
                        break;
                    }
                }

                intent.putExtra("badge_count_class_name", className);
                // A count of 0 clears the launcher badge.
                intent.putExtra("badge_count", 0);
                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(intent);
            }

            NoticeNotifier.getNotificationManager(context).cancel(2349875);
        }
    }

    public static final void schedulePeriodicNotice(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            String key = context.getString(R.string.app_title);
            // Repeats every 3 days with a flex window of 300000 ms, which is 5 minutes, so each
            // run falls in the last 5 minutes of its period.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(NoticeWorker.class, 3L, TimeUnit.DAYS, 300000L, TimeUnit.MILLISECONDS);
            // The builder sets no backoff criteria, so the first test is false and this never
            // throws here.
            if (builder.mBackoffCriteriaSet && Build.VERSION.SDK_INT >= 23 && builder.mWorkSpec.constraints.mRequiresDeviceIdle) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            PeriodicWorkRequest request = new PeriodicWorkRequest(builder);
            // After building, the builder gets a new id and a copied WorkSpec, so any later use of
            // it does not share the request's id or spec.
            builder.mId = UUID.randomUUID();
            builder.mWorkSpec = new WorkSpec(builder.mWorkSpec);
            builder.mWorkSpec.id = builder.mId.toString();
            Intrinsics.checkExpressionValueIsNotNull(request, "PeriodicWorkRequest.Buil…\n                .build()");
            WorkManagerImpl workManager = WorkManagerImpl.getInstance();
            // getInstance returns null until WorkManager is initialized, and that case becomes an
            // IllegalStateException here.
            if (workManager == null) {
                throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
            }
            // Unique work named after the app title; an existing one is kept
            ExistingPeriodicWorkPolicy periodicPolicy = ExistingPeriodicWorkPolicy.KEEP;
            // Mapping KEEP to KEEP means repeated calls, such as one per boot, leave the queued
            // work and its three-day period untouched.
            ExistingWorkPolicy policy = periodicPolicy == ExistingPeriodicWorkPolicy.KEEP ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE;
            // If app_title resolves to different text, for example under another locale, the
            // unique name differs and a second, separate schedule is enqueued.
            WorkContinuationImpl continuation = new WorkContinuationImpl(workManager, key, policy, Collections.singletonList(request));
            // A fresh continuation is not yet enqueued, so the EnqueueRunnable is posted to
            // WorkManager's background executor and its operation is kept on the continuation.
            if (!continuation.mEnqueued) {
                EnqueueRunnable runnable = new EnqueueRunnable(continuation);
                ((WorkManagerTaskExecutor) continuation.mWorkManagerImpl.mWorkTaskExecutor).mBackgroundExecutor.execute(runnable);
                continuation.mOperation = runnable.mOperation;
            } else {
                Logger.get().d(WorkContinuationImpl.TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", continuation.mIds)));
            }
            Operation operation = continuation.mOperation;
        }
    }
}
