// Stand-in for WorkManager's Operation: the outcome of an enqueue.
package androidx.work;

import c.d.c.a.a.a_2;

public interface Operation {
    /** Completes once the work is stored. */
    a_2<Void> getResult();
}
