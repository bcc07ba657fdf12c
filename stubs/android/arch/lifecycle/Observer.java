package android.arch.lifecycle;

/**
 * Stand-in for the architecture components' Observer (served only as an AAR).
 */
public interface Observer<T> {
    void onChanged(T value);
}
