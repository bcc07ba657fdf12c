package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;

/**
 * Stand-in for the support library's LinearSmoothScroller: where the scroll goes and how the
 * target snaps.
 */
public class LinearSmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_ANY = 0;
    private int targetPosition = -1;

    public LinearSmoothScroller(Context context) {
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    public int getVerticalSnapPreference() {
        // Fixed at SNAP_TO_ANY, while the library picks start or end from the scroll direction.
        return SNAP_TO_ANY;
    }
}
