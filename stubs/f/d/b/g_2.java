package f.d.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its shortened name; each member hands
 * on to the real one in kotlin-stdlib.
 */
public final class g_2 {
    private g_2() {
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwParameterIsNullException */
    public static void a(String parameter) {
        Intrinsics.checkNotNullParameter(null, parameter);
    }

    /** throwNpe */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void b(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
