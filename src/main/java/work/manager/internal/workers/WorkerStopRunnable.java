package work.manager.internal.workers;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class WorkerStopRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final c.d.c.a.a.a_2 future;

    public WorkerStopRunnable(ConstraintTrackingWorker worker, c.d.c.a.a.a_2 future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // g is read and acted on while holding the monitor of f, so both steps happen inside one
        // synchronized block.
        synchronized (this.worker.f) {
            if (this.worker.g) {
                this.worker.n();
            } else {
                this.worker.h.b(this.future);
            }
        }
    }
}
