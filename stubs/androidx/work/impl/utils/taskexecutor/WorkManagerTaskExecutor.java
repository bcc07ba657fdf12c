// Stand-in for WorkManager's WorkManagerTaskExecutor: the single background thread work is
// enqueued on.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike WorkManager's, this class does not implement TaskExecutor.
 */
public class WorkManagerTaskExecutor {
    public final ExecutorService mBackgroundExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager-WorkManagerTaskExecutor");
        thread.setDaemon(true);
        return thread;
    });
}
