// Stand-in for WorkManager's ConstraintTrackingWorker: its outcome is mFuture, which the stop
// runnable fills from the delegated work's future, or with a retry once the constraints are unmet.
// Constraints themselves are not tracked here.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** Lock for mAreConstraintsUnmet and mFuture. */
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Result> mFuture = new SettableFuture<>();

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // WorkManager starts the delegate worker and constraint tracking here; this stub only
        // returns the future.
        return mFuture;
    }

    public void setFutureRetry() {
        mFuture.set(new Result.Retry());
    }
}
