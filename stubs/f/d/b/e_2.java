package f.d.b;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its shortened name.
 */
public final class e_2 {
    private e_2() {
    }
}
