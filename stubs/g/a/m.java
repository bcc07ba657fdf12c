package g.a;

import f.b.f_2;

/**
 * Stand-in for kotlinx.coroutines' ThreadContextElement under its shortened name: a(context)
 * updates the thread's context and returns the old state, a(context, state) restores it.
 */
public interface m<S> extends f_2.a_2 {
    S a(f_2 context);

    void a(f_2 context, S oldState);
}
