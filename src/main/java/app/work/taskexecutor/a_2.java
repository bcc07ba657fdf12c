package app.work.taskexecutor;

import java.util.concurrent.Executor;

/**
 * WorkManager's task executor: where its work runs.
 */
public interface a_2 {
    /**
     * Returns the executor that runs commands on the main thread.
     */
    Executor a();
}
