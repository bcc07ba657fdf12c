/*
 * Supplies WorkManager with two executors. The first is a main-thread executor backed by a Handler
 * on the main looper. The second is a single-thread background executor whose thread comes from
 * NamedThreadFactory. The field initialisers create mainHandler and mainThreadExecutor before the
 * constructor body builds the factory and the background executor.
 */
package app.work.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class WorkTaskExecutor implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainThreadExecutor = new MainThreadExecutor(this);
    public final ExecutorService singleThreadExecutor;
    public final ThreadFactory threadFactory;
    /**
     * Volatile, so other threads see the latest thread reference that the factory wrote.
     */
    public volatile Thread workerThread;

    public WorkTaskExecutor() {
        // The factory records each thread it creates in workerThread.
        ThreadFactory namedThreadFactory = new NamedThreadFactory(this);
        this.threadFactory = namedThreadFactory;
        // The executor creates its thread on the first submitted task, so workerThread stays null
        // until then.
        this.singleThreadExecutor = Executors.newSingleThreadExecutor(namedThreadFactory);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }
}
