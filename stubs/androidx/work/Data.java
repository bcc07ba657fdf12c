// Stand-in for WorkManager's Data: a worker's input or output; callers only use the empty one.
package androidx.work;

public final class Data {
    public static final Data EMPTY = new Data();
}
