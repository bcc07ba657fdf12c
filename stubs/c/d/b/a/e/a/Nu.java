package c.d.b.a.e.a;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Stand-in for the ads SDK's future under its shortened name: completes with the value on the executor. */
public final class Nu extends FutureTask<Object> {
    public Nu(Object value, Executor executor) {
        super(() -> value);
        executor.execute(this);
    }
}
