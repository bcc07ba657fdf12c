package a.c.i.g.a;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Stand-in for the support library's ItemTouchHelper under its shortened name: a(recyclerView) is
 * attachToRecyclerView, b(holder) startDrag. While a drag is on, each move over another row hands
 * the two rows to the callback's onMove (d_2.a) until the finger lifts.
 */
public class h_2 {
    public final d_2 callback;
    public RecyclerView recyclerView;
    private int dragPosition = -1;

    public h_2(d_2 callback) {
        this.callback = callback;
    }

    public void a(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.itemTouchHelper = this;
    }

    public void b(RecyclerView.ViewHolder holder) {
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
            RecyclerView.x from = recyclerView.holderAt(dragPosition);
            RecyclerView.x to = target < 0 ? null : recyclerView.holderAt(target);
            if (target != dragPosition && from != null && to != null && callback.a(recyclerView, from, to)) {
                dragPosition = target;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragPosition = -1;
        }
        return action != MotionEvent.ACTION_DOWN;
    }

    /**
     * ItemTouchHelper.SimpleCallback under its shortened name: c() is isLongPressDragEnabled, b(holder,
     * direction) onSwiped, a(recyclerView, from, to) onMove.
     */
    public abstract static class d_2 {
        public final int dragDirections;
        public final int swipeDirections;

        public d_2(int dragDirections, int swipeDirections) {
            this.dragDirections = dragDirections;
            this.swipeDirections = swipeDirections;
        }

        public boolean c() {
            return true;
        }

        public abstract boolean a(RecyclerView recyclerView, RecyclerView.x from, RecyclerView.x to);

        public abstract void b(RecyclerView.x holder, int direction);
    }
}
