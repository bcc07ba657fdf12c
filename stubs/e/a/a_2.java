package e.a;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * Stand-in for RxJava 2's Completable under its shortened name, handing each call on to the real
 * one: a(action) is fromAction, b(scheduler) subscribeOn, a(scheduler) observeOn, b(action)
 * subscribe.
 */
public final class a_2 {
    public final Completable completable;

    public a_2(Completable completable) {
        this.completable = completable;
    }

    public static a_2 a(Action action) {
        return new a_2(Completable.fromAction(action));
    }

    public a_2 b(Scheduler scheduler) {
        return new a_2(completable.subscribeOn(scheduler));
    }

    public a_2 a(Scheduler scheduler) {
        return new a_2(completable.observeOn(scheduler));
    }

    public Disposable b(Action onComplete) {
        return completable.subscribe(onComplete);
    }
}
