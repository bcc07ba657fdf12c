// Stand-in for WorkManager's EnqueueRunnable: stores a continuation's work under its unique name,
// as its policy says, when run on the background executor.
package androidx.work.impl.utils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.ArrayList;
import java.util.List;

public class EnqueueRunnable implements Runnable {
    private final WorkContinuationImpl mWorkContinuation;
    private final SettableFuture<Void> mResult = new SettableFuture<>();
    public final Operation mOperation = () -> mResult;

    public EnqueueRunnable(WorkContinuationImpl workContinuation) {
        mWorkContinuation = workContinuation;
    }

    @Override
    public void run() {
        WorkManagerImpl manager = mWorkContinuation.mWorkManagerImpl;
        synchronized (manager) {
            // KEEP leaves work already stored under the name; REPLACE puts the new work in its place.
            if (mWorkContinuation.mExistingWorkPolicy == ExistingWorkPolicy.REPLACE
                    || !manager.mUniqueWork.containsKey(mWorkContinuation.mName)) {
                List<WorkSpec> specs = new ArrayList<>();
                for (PeriodicWorkRequest request : mWorkContinuation.mWork) {
                    request.mWorkSpec.periodStartTime = System.currentTimeMillis();
                    specs.add(request.mWorkSpec);
                }
                // WorkManager's REPLACE cancels the old work and its KEEP gives way when that work
                // is finished or cancelled; here the map entry is simply overwritten or kept.
                manager.mUniqueWork.put(mWorkContinuation.mName, specs);
            }
        }
        mWorkContinuation.mEnqueued = true;
        mResult.set(null);
    }
}
