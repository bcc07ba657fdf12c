package f.d.b;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its shortened name.
 */
@SuppressWarnings("rawtypes")
public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
