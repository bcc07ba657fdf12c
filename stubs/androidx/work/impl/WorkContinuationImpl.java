// Stand-in for WorkManager's WorkContinuationImpl: unique work waiting to be enqueued under a name
// and policy.
package androidx.work.impl;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike WorkManager's class, it has no enqueue, then or parent list, and takes only periodic
 * requests.
 */
public class WorkContinuationImpl {
    public static final String TAG = "WM-WorkContinuationImpl";

    public final WorkManagerImpl mWorkManagerImpl;
    public final String mName;
    public final ExistingWorkPolicy mExistingWorkPolicy;
    public final List<PeriodicWorkRequest> mWork;
    public final List<String> mIds = new ArrayList<>();
    public volatile boolean mEnqueued;
    public Operation mOperation;

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, String name, ExistingWorkPolicy existingWorkPolicy,
            List<PeriodicWorkRequest> work) {
        mWorkManagerImpl = workManagerImpl;
        mName = name;
        mExistingWorkPolicy = existingWorkPolicy;
        mWork = work;
        for (PeriodicWorkRequest request : work) {
            mIds.add(request.mId.toString());
        }
    }
}
