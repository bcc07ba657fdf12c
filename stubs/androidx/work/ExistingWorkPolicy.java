// Stand-in for WorkManager's ExistingWorkPolicy: KEEP keeps unique work already stored under the
// name, REPLACE puts the new work in its place.
package androidx.work;

/**
 * Unlike WorkManager, this stub has no APPEND policy.
 */
public enum ExistingWorkPolicy {
    REPLACE,
    KEEP
}
