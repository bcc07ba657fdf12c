// Stand-in for WorkManager's SettableFuture: a ListenableFuture completed by hand, handed on to
// java.util.concurrent.CompletableFuture.
package androidx.work.impl.utils.futures;

import c.d.c.a.a.a_2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class SettableFuture<V> extends CompletableFuture<V> implements a_2<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    /** setFuture: completes like the given future once it is done. */
    public void b(a_2<? extends V> future) {
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (Throwable t) {
                completeExceptionally(t);
            }
        }, Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, throwable) -> executor.execute(listener));
    }
}
