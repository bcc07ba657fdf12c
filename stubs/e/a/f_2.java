package e.a;

/**
 * Stand-in for RxJava 2's ObservableOnSubscribe under its shortened name: a(emitter) is subscribe.
 */
public interface f_2<T> {
    void a(e_2<T> emitter) throws Exception;
}
