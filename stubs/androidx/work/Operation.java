// Stand-in for WorkManager's Operation: the outcome of an enqueue.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

public interface Operation {
    /** Completes once the work is stored. */
    ListenableFuture<Void> getResult();
}
