/*
 * A thread factory for WorkTaskExecutor's single-thread executor. Each thread comes from the
 * default factory and gets a numbered name, and it is recorded as the executor's workerThread
 * before being returned.
 */
package app.work.taskexecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.common.text.util.StringUtils;

public class NamedThreadFactory implements ThreadFactory {
    public final WorkTaskExecutor taskExecutor;
    public int threadCount;

    public NamedThreadFactory(WorkTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
        threadCount = 0;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        // The first thread is named "WorkManager-WorkManagerTaskExecutor-thread-0", and any later
        // thread the executor asks for takes the next number.
        thread.setName(StringUtils.newBuilder("WorkManager-WorkManagerTaskExecutor-thread-").append(threadCount).toString());
        threadCount++;
        taskExecutor.workerThread = thread;
        return thread;
    }
}
