package app.player;

import android.arch.lifecycle.Observer;
import android.os.Handler;

import app.ads.AdManager;
import app.ads.ListClearer;
import app.ads.NoticeScheduler;
import app.ads.RatePromptHelper;
import kotlin.jvm.internal.Intrinsics;

import com.sydetor.blackhead.view.MainActivity;

/**
 * Builds its helpers for one activity. A loader close signal leads, 500 ms later, to
 * DelayedStartTask.
 */
public final class MainPresenter {
    public final MainActivity activity;
    public final ListClearer clearer;
    public final AdManager loader;
    public final RatePromptHelper store;
    public final NoticeScheduler reloader;
    public final long delayMillis;
    public final Observer<Void> clearListener;

    public MainPresenter(MainActivity activity2) {
        if (activity2 == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        MainActivity mainActivity = activity2;
        this.activity = mainActivity;
        this.clearer = new ListClearer();
        this.loader = new AdManager();
        this.store = new RatePromptHelper();
        this.reloader = new NoticeScheduler();
        this.delayMillis = 500L;
        // The listener must exist before it is handed to closeSignal below.
        this.clearListener = new DelayedStartConsumer<>(this);
        // prepare runs before the clearer view is shown (0, View.VISIBLE).
        this.clearer.prepare(mainActivity);
        this.clearer.visibility.set(Integer.valueOf(0));
        this.loader.closeSignal.observe(this.activity, this.clearListener);
    }

    public final void scheduleStart() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one.
        new Handler().postDelayed(new DelayedStartTask(this), this.delayMillis);
    }
}
