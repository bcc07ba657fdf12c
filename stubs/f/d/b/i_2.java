package f.d.b;

import kotlin.jvm.internal.Reflection;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Reflection under its shortened name.
 */
public final class i_2 {
    private i_2() {
    }

    /** getOrCreateKotlinClass */
    public static f.g.a_2 a(Class<?> type) {
        return new f.g.a_2(Reflection.getOrCreateKotlinClass(type));
    }
}
