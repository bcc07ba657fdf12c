/*
 * Connects one MainActivity to its ad and list helpers. The constructor prepares the clearer,
 * shows its view and observes AdManager.closeSignal with the activity as lifecycle owner. Each
 * signal calls scheduleStart, which posts a DelayedStartTask after delayMillis (500 ms).
 */
package app.player;

import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.view.View;

import app.ads.AdManager;
import app.ads.ListClearer;
import app.ads.NoticeScheduler;
import app.ads.RatePromptHelper;

import com.sydetor.blackhead.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds its helpers for one activity. An ad close signal leads, 500 ms later, to
 * DelayedStartTask.
 */
public final class MainPresenter {
    public final MainActivity activity;
    public final ListClearer clearer;
    public final AdManager adManager;
    public final RatePromptHelper ratePrompt;
    public final NoticeScheduler noticeScheduler;
    public final long delayMillis;
    public final Observer<Void> closeListener;

    public MainPresenter(MainActivity activity) {
        if (activity == null) {
            // checkNotNullParameter throws for a null argument, so the throw null after it is
            // never reached.
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        this.activity = activity;
        this.clearer = new ListClearer();
        this.adManager = new AdManager();
        this.ratePrompt = new RatePromptHelper();
        this.noticeScheduler = new NoticeScheduler();
        this.delayMillis = 500L;
        this.closeListener = new DelayedStartConsumer<>(this);
        // prepare runs before the clearer view is shown.
        this.clearer.prepare(activity);
        this.clearer.visibility.set(View.VISIBLE);
        this.adManager.closeSignal.observe(this.activity, this.closeListener);
    }

    public final void scheduleStart() {
        // new Handler() uses the calling thread's looper, which is the main thread when this is
        // called from onChanged. Each signal schedules its own task.
        new Handler().postDelayed(new DelayedStartTask(this), this.delayMillis);
    }
}
