package e.a;

/**
 * Stand-in for RxJava 2's ObservableEmitter under its shortened name: a(value) is onNext, a() is
 * onComplete.
 */
public interface e_2<T> {
    void a(T value);

    void a();
}
