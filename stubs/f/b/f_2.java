package f.b;

/**
 * Stand-in for Kotlin's CoroutineContext under its shortened name, with a_2 for its Element; only
 * ElementFolder and its thread-state stand-in name them.
 */
public interface f_2 {
    interface a_2 extends f_2 {
    }
}
