package f.g;

import kotlin.reflect.KClass;

/**
 * Stand-in for Kotlin's kotlin.reflect.KClass under its shortened name: it wraps the real KClass and
 * compares as it does (a class equals its primitive form, e.g. Boolean and boolean).
 */
public final class a_2 {
    public final KClass<?> kotlinClass;

    public a_2(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && kotlinClass.equals(((a_2) other).kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }
}
