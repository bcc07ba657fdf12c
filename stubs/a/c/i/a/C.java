package a.c.i.a;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's text and collection helpers under their shortened name; each hands on to
 * kotlin-stdlib.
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
}
