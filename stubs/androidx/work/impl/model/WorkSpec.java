// Stand-in for WorkManager's WorkSpec: what is stored for one piece of periodic work.
package androidx.work.impl.model;

import androidx.work.Constraints;

public final class WorkSpec {
    public String id;
    public final String workerClassName;
    public final Constraints constraints;
    public long intervalDuration;
    public long flexDuration;
    /** When the current period began: the enqueue, then each run. */
    public long periodStartTime;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constraints = new Constraints();
    }

    public WorkSpec(WorkSpec other) {
        id = other.id;
        workerClassName = other.workerClassName;
        constraints = new Constraints(other.constraints);
        intervalDuration = other.intervalDuration;
        flexDuration = other.flexDuration;
        periodStartTime = other.periodStartTime;
    }
}
