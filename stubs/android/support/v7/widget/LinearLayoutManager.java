package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;

import a.c.i.g.ma;

/**
 * Stand-in for the support library's LinearLayoutManager (vertical), reading its RecyclerView: e()
 * is findFirstVisibleItemPosition, G() getChildCount, j() getItemCount, a(target)
 * computeScrollVectorForPosition; a smooth scroll snaps to the target as the scroller asks.
 */
public class LinearLayoutManager {
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
    }

    public int e() {
        return recyclerView.getFirstVisiblePosition();
    }

    public int G() {
        return recyclerView.getChildCount();
    }

    public int j() {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    public PointF a(int targetPosition) {
        return new PointF(0, targetPosition < e() ? -1 : 1);
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        ma scroller = new ma(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public void startSmoothScroll(ma scroller) {
        int target = scroller.getTargetPosition();
        if (scroller.b() == ma.SNAP_TO_START) {
            recyclerView.setSelectionFromTop(target, 0);
        } else {
            recyclerView.setSelection(target);
        }
    }
}
