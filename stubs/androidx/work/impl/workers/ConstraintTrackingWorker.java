// Stand-in for WorkManager's ConstraintTrackingWorker: its outcome is the future `h`, which the
// stop runnable fills from the delegated work's future, or with a retry once the constraints are
// unmet (`g`). Constraints themselves are not tracked here.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import c.d.c.a.a.a_2;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** Lock for g and h. */
    public final Object f = new Object();
    /** The constraints became unmet. */
    public volatile boolean g;
    public final SettableFuture<Result> h = new SettableFuture<>();

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public a_2<Result> startWork() {
        return h;
    }

    /** setFutureRetry. */
    public void n() {
        h.set(new Result.Retry());
    }
}
