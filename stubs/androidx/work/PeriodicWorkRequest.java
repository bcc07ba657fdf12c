// Stand-in for WorkManager's PeriodicWorkRequest and its Builder: a worker class run once every
// interval, within a flex window at the end of each period.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {
    public final UUID mId;
    public final WorkSpec mWorkSpec;

    public PeriodicWorkRequest(Builder builder) {
        mId = builder.mId;
        mWorkSpec = builder.mWorkSpec;
    }

    public static final class Builder {
        public boolean mBackoffCriteriaSet;
        public UUID mId = UUID.randomUUID();
        public WorkSpec mWorkSpec;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit,
                long flexInterval, TimeUnit flexIntervalTimeUnit) {
            mWorkSpec = new WorkSpec(mId.toString(), workerClass.getName());
            // WorkManager raises intervals under 15 minutes and flex under 5 minutes to those
            // minimums; this stub keeps any value.
            mWorkSpec.intervalDuration = repeatIntervalTimeUnit.toMillis(repeatInterval);
            mWorkSpec.flexDuration = flexIntervalTimeUnit.toMillis(flexInterval);
        }
    }
}
