package g.a.b;

import f.b.f_2;

/**
 * Stand-in for kotlinx.coroutines' internal ThreadState under its shortened name: the context, one
 * slot per thread-context element (a) and the next slot's index (b).
 */
public final class v {
    public final f_2 context;
    public final Object[] a;
    public int b;

    public v(f_2 context, int size) {
        this.context = context;
        this.a = new Object[size];
    }

    public f_2 a() {
        return context;
    }
}
