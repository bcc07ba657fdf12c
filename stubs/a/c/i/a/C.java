package a.c.i.a;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's text and collection helpers under their shortened name; each hands on to
 * kotlin-stdlib; b and c are the ads SDK's log helpers, handing on to android.util.Log.
 */
public final class C {
    private C() {
    }

    /** String.equals(other, ignoreCase) */
    public static boolean a(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** listOf(element) */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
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
