/*
 * Saves and restores thread-local state for the coroutine context elements that are
 * ThreadContextElement instances, one fold step per element. SECOND's pass calls
 * updateThreadContext and writes each result into the state's array at the running index. FIRST's
 * pass reads from that index and hands each value to restoreThreadContext. Both passes return the
 * same state object, so it carries the array and index through the fold.
 */
package unnamed;

import g.a.b.v;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ThreadContextElement;

// Folds context elements into the state: kind 1 stores the value each element returns, kind 0 hands the stored values back.
public final class ElementFolder extends Lambda implements Function2 {
    /**
     * Restore pass: kind 0 takes the branch that reads the stored values back.
     */
    public static final ElementFolder FIRST = new ElementFolder(0);
    /**
     * Update pass: kind 1 stores the value each element returns.
     */
    public static final ElementFolder SECOND = new ElementFolder(1);
    public final int kind;

    @Override
    public final Object invoke(Object stateArg, Object elementArg) {
        int kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                // Any kind other than 0 or 1 throws.
                throw null;
            } else {
                v state = (v)stateArg;
                CoroutineContext.Element element = (CoroutineContext.Element)elementArg;
                if(state == null) {
                    Intrinsics.checkNotNullParameter(null, "state");
                    throw null;
                } else if(element == null) {
                    Intrinsics.checkNotNullParameter(null, "element");
                    throw null;
                } else {
                    if(element instanceof ThreadContextElement) {
                        CoroutineContext context = state.a();
                        Object storedValue = ((ThreadContextElement)element).updateThreadContext(context);
                        // Each thread-context element fills one slot and advances state.b, so the
                        // array needs one slot per such element. All other element types are skipped.
                        state.a[state.b++] = storedValue;
                    }

                    // Returning the same state lets the next fold step continue at the advanced
                    // index.
                    return state;
                }
            }
        } else {
            v state = (v)stateArg;
            CoroutineContext.Element element = (CoroutineContext.Element)elementArg;
            if(state == null) {
                Intrinsics.checkNotNullParameter(null, "state");
                throw null;
            } else if(element == null) {
                Intrinsics.checkNotNullParameter(null, "element");
                throw null;
            } else {
                if(element instanceof ThreadContextElement) {
                    CoroutineContext context = state.a();
                    // Slots are read in the order they were written. With thread-context elements
                    // A and B and another element C, the update pass fills slots 0 and 1 and skips
                    // C. The restore pass then gives slot 0 to A and slot 1 to B only if it visits
                    // them in the same order from the same starting index.
                    Object storedValue = state.a[state.b++];
                    ((ThreadContextElement)element).restoreThreadContext(context, storedValue);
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
