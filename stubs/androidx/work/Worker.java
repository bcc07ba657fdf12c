// Stand-in for WorkManager's Worker: a ListenableWorker whose work is the blocking doWork, run on
// the thread that starts it (the scheduler's).
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    public final ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = new SettableFuture<>();
        try {
            // WorkManager runs doWork on its background executor; here it runs before startWork
            // returns.
            future.set(doWork());
        } catch (Throwable t) {
            future.setException(t);
        }
        return future;
    }
}
