package g.a;

/**
 * Stand-in for the kotlinx.coroutines thread-context element type that ElementFolder tests for.
 */
public interface Z<S> extends m<S> {
}
