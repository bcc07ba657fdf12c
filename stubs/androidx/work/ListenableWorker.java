// Stand-in for WorkManager's ListenableWorker: a unit of work built with (Context,
// WorkerParameters) whose startWork gives its Result as a ListenableFuture.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    private final Context mAppContext;

    /**
     * WorkManager keeps the parameters; this stub drops them.
     */
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        mAppContext = appContext;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }

    public abstract ListenableFuture<Result> startWork();

    /**
     * WorkManager's Result also has Failure; only Success and Retry exist here.
     */
    public abstract static class Result {
        public static final class Success extends Result {
            public final Data mOutputData;

            public Success(Data outputData) {
                mOutputData = outputData;
            }
        }

        /** The run is to be tried again later. */
        public static final class Retry extends Result {
        }
    }
}
