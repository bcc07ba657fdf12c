// Stand-in for WorkManager's TaskExecutor: where its work runs.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    /** The executor that runs commands on the main thread. */
    Executor getMainThreadExecutor();
}
