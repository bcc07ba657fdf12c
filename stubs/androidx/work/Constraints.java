// Stand-in for WorkManager's Constraints; callers read only the device-idle one.
package androidx.work;

public final class Constraints {
    public boolean mRequiresDeviceIdle;

    public Constraints() {
    }

    public Constraints(Constraints other) {
        mRequiresDeviceIdle = other.mRequiresDeviceIdle;
    }
}
