package e.a.e.e.b;

import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxJava 2's ObservableCreate under its shortened name; a_2 is its CreateEmitter, which
 * hands each call on to the real emitter.
 */
public final class b_2 {
    private b_2() {
    }

    public static final class a_2<T> implements e.a.e_2<T> {
        public final ObservableEmitter<T> emitter;

        public a_2(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void a(T value) {
            emitter.onNext(value);
        }

        @Override
        public void a() {
            emitter.onComplete();
        }
    }
}
