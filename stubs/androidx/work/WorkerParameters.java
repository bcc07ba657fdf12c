// Stand-in for WorkManager's WorkerParameters: the parameters of a run, of which callers use none.
package androidx.work;

public final class WorkerParameters {
}
