package f.d.a;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's Function2 under its shortened name: a(p1, p2) is invoke, so an
 * implementation is also a real kotlin Function2.
 */
public interface c_2<P1, P2, R> extends Function2<P1, P2, R> {
    R a(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return a(first, second);
    }
}
