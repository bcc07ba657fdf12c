package a.a.b;

/**
 * Stand-in for the architecture components' Observer under its shortened name: a(value) is
 * onChanged.
 */
public interface o<T> {
    void a(T value);
}
