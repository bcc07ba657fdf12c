// Stand-in for WorkManager's WorkManagerImpl: the scheduler, kept in memory. Unique work is held
// by name; runDueWork runs the work whose flex window has opened.
package androidx.work.impl;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkManagerImpl {
    private static WorkManagerImpl sInstance;

    public final Context mContext;
    public final WorkManagerTaskExecutor mWorkTaskExecutor = new WorkManagerTaskExecutor();
    /** Unique work by name; changed only while holding this manager. */
    public final Map<String, List<WorkSpec>> mUniqueWork = new LinkedHashMap<>();

    private WorkManagerImpl(Context context) {
        mContext = context;
    }

    /** Null until initialize has run. */
    public static synchronized WorkManagerImpl getInstance() {
        return sInstance;
    }

    /** Each application start gets a fresh, empty manager. */
    public static synchronized void initialize(Context context) {
        // WorkManager throws if initialize runs a second time; this stub replaces the instance.
        sInstance = new WorkManagerImpl(context.getApplicationContext());
    }

    /**
     * Runs, on the calling thread, each stored work whose period has reached its flex window by
     * `now`: the worker is built from its class with (Context, WorkerParameters) and a new period
     * starts at `now`. Returns the runs' results.
     */
    public synchronized List<ListenableWorker.Result> runDueWork(long now) throws Exception {
        List<ListenableWorker.Result> results = new ArrayList<>();
        for (List<WorkSpec> specs : mUniqueWork.values()) {
            for (WorkSpec spec : specs) {
                // WorkManager also waits for constraints such as device idle; this stub runs due
                // work whatever spec.constraints holds.
                if (now < spec.periodStartTime + spec.intervalDuration - spec.flexDuration) {
                    continue;
                }
                ListenableWorker worker = Class.forName(spec.workerClassName).asSubclass(ListenableWorker.class)
                        .getConstructor(Context.class, WorkerParameters.class).newInstance(mContext, new WorkerParameters());
                results.add(worker.startWork().get());
                spec.periodStartTime = now;
            }
        }
        return results;
    }
}
