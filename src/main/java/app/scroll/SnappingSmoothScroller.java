/*
 * Smooth scroller that takes its scroll direction from a SnappingLinearLayoutManager and, on
 * vertical scrolls, snaps the target item to the start of the list.
 */
package app.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;

import com.sydetor.blackhead.utils.SnappingLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class SnappingSmoothScroller extends LinearSmoothScroller {

    public final SnappingLinearLayoutManager layoutManager;

    public SnappingSmoothScroller(SnappingLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        PointF vector = this.layoutManager.computeScrollVectorForPosition(targetPosition);
        // A null vector from the layout manager throws rather than letting the scroll go on
        // without a direction.
        if (vector == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return vector;
    }

    /**
     * Always snaps the target to the start, whatever the target.
     */
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
