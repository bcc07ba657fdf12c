package e.a.d;

import io.reactivex.functions.Action;

/**
 * Stand-in for RxJava 2's io.reactivex.functions.Action under its shortened name.
 */
public interface a_2 extends Action {
}
