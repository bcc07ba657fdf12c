/*
 * Observes positions posted by the home fragment's favorites view model and redraws that single
 * adapter row.
 */
package app.home;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PositionObserver<T> implements Observer {

    public final HomeFragment owner;

    @Override
    public void onChanged(Object value) {
        Integer position = (Integer) value;
        RecyclerView.Adapter adapter = HomeFragment.getAdapter(this.owner);
        // A null position throws instead of being ignored; a non-null one still needs onCreateView
        // to have built the adapter.
        if (position == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(position, "position!!");
        adapter.notifyItemChanged(position.intValue());
    }

    public PositionObserver(HomeFragment owner) {
        this.owner = owner;
    }
}
