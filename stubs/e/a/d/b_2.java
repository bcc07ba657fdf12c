package e.a.d;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava 2's io.reactivex.functions.Consumer under its shortened name.
 */
public interface b_2<T> extends Consumer<T> {
}
