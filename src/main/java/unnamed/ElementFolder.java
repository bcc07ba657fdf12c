package unnamed;

import f.b.f_2;
import f.d.b.g_2;
import f.d.b.h_2;

import g.a.Z;
import g.a.b.v;
import g.a.m;

// Folds context elements into the state: kind 1 stores the value each element returns, kind 0 hands the stored values back.
public final class ElementFolder extends h_2 implements f.d.a.c_2 {
    /**
     * FIRST restores and SECOND stores. Slots are matched by position only, so both must walk the
     * same elements in the same order.
     */
    public static final ElementFolder FIRST = new ElementFolder(0);
    public static final ElementFolder SECOND = new ElementFolder(1);
    public final int kind;

    @Override
    public final Object a(Object stateArg, Object elementArg) {
        int kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                throw null;
            } else {
                v state = (v)stateArg;
                f_2.a_2 element = (f_2.a_2)elementArg;
                // A null state or element throws before anything is stored or restored.
                if(state == null) {
                    g_2.a("state");
                    throw null;
                } else if(element == null) {
                    g_2.a("element");
                    throw null;
                } else {
                    if(element instanceof Z) {
                        f_2 context = state.a();
                        Object storedValue = ((m)element).a(context);
                        // Each Z element fills one slot and advances state.b, so the array needs
                        // one slot per Z element. All other element types are skipped.
                        state.a[state.b++] = storedValue;
                    }

                    return state;
                }
            }
        } else {
            v state = (v)stateArg;
            f_2.a_2 element = (f_2.a_2)elementArg;
            if(state == null) {
                g_2.a("state");
                throw null;
            } else if(element == null) {
                g_2.a("element");
                throw null;
            } else {
                if(element instanceof Z) {
                    f_2 context = state.a();
                    // Restoring reads from the current state.b onward, so it must start where
                    // storing started or values reach the wrong elements.
                    Object storedValue = state.a[state.b++];
                    ((m)element).a(context, storedValue);
                }

                return state;
            }
        }
    }

    public ElementFolder(int kind) {
        super(2);
        this.kind = kind;
    }
}
