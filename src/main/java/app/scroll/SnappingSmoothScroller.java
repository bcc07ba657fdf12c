package app.scroll;

import a.c.i.g.ma;

import android.content.Context;
import android.graphics.PointF;

import com.sydetor.blackhead.utils.SnappingLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class SnappingSmoothScroller extends ma {

    public final SnappingLinearLayoutManager layoutManager;

    public SnappingSmoothScroller(SnappingLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF a(int targetPosition) {
        PointF vector = this.layoutManager.a(targetPosition);
        // A null vector from the layout manager never reaches the caller; the method throws
        // instead.
        if (vector == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return vector;
    }

    /**
     * Always returns -1, whatever the target.
     */
    @Override
    public int b() {
        return -1;
    }
}
