/*
 * The support library ignores startDrag when the callback has no drag directions; this stub starts
 * a drag whatever dragDirections holds, and it never swipes.
 */
package android.support.v7.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Stand-in for the support library's ItemTouchHelper. While a drag started by startDrag is on, each
 * move over another row hands the two rows to the callback's onMove until the finger lifts.
 */
public class ItemTouchHelper {
    public final SimpleCallback callback;
    public RecyclerView recyclerView;
    private int dragPosition = -1;

    public ItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.itemTouchHelper = this;
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        dragPosition = holder.getAdapterPosition();
    }

    /** Takes the touches of a drag in progress; returns whether it took this one. */
    public boolean onTouch(MotionEvent event) {
        if (dragPosition < 0 || recyclerView == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            int target = recyclerView.pointToPosition((int) event.getX(), (int) event.getY());
            RecyclerView.ViewHolder from = recyclerView.holderAt(dragPosition);
            RecyclerView.ViewHolder to = target < 0 ? null : recyclerView.holderAt(target);
            if (target != dragPosition && from != null && to != null && callback.onMove(recyclerView, from, to)) {
                dragPosition = target;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragPosition = -1;
        }
        return action != MotionEvent.ACTION_DOWN;
    }

    public abstract static class SimpleCallback {
        public final int dragDirections;
        public final int swipeDirections;

        public SimpleCallback(int dragDirections, int swipeDirections) {
            this.dragDirections = dragDirections;
            this.swipeDirections = swipeDirections;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

        public abstract void onSwiped(RecyclerView.ViewHolder holder, int direction);
    }
}
