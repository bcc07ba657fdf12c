/*
 * Slots start null and b at zero; a() returns the context given to the constructor.
 */
package g.a.b;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' internal ThreadState under its shortened name: the context, one
 * slot per thread-context element (a) and the next slot's index (b).
 */
public final class v {
    public final CoroutineContext context;
    public final Object[] a;
    public int b;

    public v(CoroutineContext context, int size) {
        this.context = context;
        this.a = new Object[size];
    }

    public CoroutineContext a() {
        return context;
    }
}
