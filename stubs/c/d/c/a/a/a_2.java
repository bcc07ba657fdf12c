// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent): a Future that runs
// listeners when it completes.
package c.d.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
