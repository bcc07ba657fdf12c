package e.a.g;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxJava 2's Schedulers under its shortened name: a() is io(), b() newThread().
 */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return Schedulers.io();
    }

    public static Scheduler b() {
        return Schedulers.newThread();
    }
}
