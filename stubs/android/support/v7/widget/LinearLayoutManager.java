package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;

/**
 * Stand-in for the support library's LinearLayoutManager (vertical), reading its RecyclerView; a
 * smooth scroll snaps to the target as the scroller asks.
 */
public class LinearLayoutManager {
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView.getFirstVisiblePosition();
    }

    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    public int getItemCount() {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(0, targetPosition < findFirstVisibleItemPosition() ? -1 : 1);
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Jumps to the target at once rather than animating, and only SNAP_TO_START pins its row to
     * the top.
     */
    public void startSmoothScroll(LinearSmoothScroller scroller) {
        int target = scroller.getTargetPosition();
        if (scroller.getVerticalSnapPreference() == LinearSmoothScroller.SNAP_TO_START) {
            recyclerView.setSelectionFromTop(target, 0);
        } else {
            recyclerView.setSelection(target);
        }
    }
}
