package e.a;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava 2's Observable under its shortened name, handing each call on to the real one:
 * a(source) is create, b(scheduler) subscribeOn, a(scheduler) observeOn, a(consumer) subscribe.
 */
public final class d_2<T> {
    public final Observable<T> observable;

    public d_2(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> d_2<T> a(f_2<T> source) {
        return new d_2<>(Observable.create(emitter -> source.a(new e.a.e.e.b.b_2.a_2<>(emitter))));
    }

    public d_2<T> b(Scheduler scheduler) {
        return new d_2<>(observable.subscribeOn(scheduler));
    }

    public d_2<T> a(Scheduler scheduler) {
        return new d_2<>(observable.observeOn(scheduler));
    }

    public Disposable a(Consumer<? super T> onNext) {
        return observable.subscribe(onNext);
    }
}
