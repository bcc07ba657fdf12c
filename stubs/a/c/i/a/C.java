package a.c.i.a;

import android.util.Log;

/**
 * Stand-in for the ads SDK's log helpers under their shortened name, handing on to
 * android.util.Log.
 */
public final class C {
    private C() {
    }

    /** logs an error with its message */
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** logs that a task was created under the given tag */
    public static void b(Object task, String tag) {
        Log.d(tag, "task created: " + task);
    }
}
