/*
 * An ItemTouchHelper callback for a PlayAdapter list. The drag and swipe directions come from the
 * caller. Long-press dragging is off, so drags start only through an explicit
 * ItemTouchHelper.startDrag call. Each move is forwarded as a pair of adapter positions to the
 * adapter's moveListener, and swipes do nothing beyond a null check.
 */
package app.play.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public PlayAdapter<Object> adapter;

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning false stops ItemTouchHelper from starting a drag on long press.
        return false;
    }

    /**
     * The context is null-checked but never stored.
     */
    public SwipeCallback(PlayAdapter<Object> playAdapter, Context context, int dragDirections, int swipeDirections) {
        // Both directions go unchanged to the superclass constructor.
        super(dragDirections, swipeDirections);
        if (playAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "adapter");
            throw null;
        } else if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            this.adapter = playAdapter;
        }
    }

    // A row dragged over another hands the move to the adapter's moveListener.
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // No data is reordered here; the listener receives both adapter positions, and returning
        // true tells ItemTouchHelper the move was accepted.
        adapter.moveListener.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    // Swipes are ignored.
    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        // A null holder throws, with the message naming "p0".
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "p0");
            throw null;
        }
    }
}
