package e.a.a.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers under its shortened name: a() is mainThread(), a
 * scheduler that posts its work to the main looper.
 */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        Handler main = new Handler(Looper.getMainLooper());
        return Schedulers.from(main::post);
    }
}
