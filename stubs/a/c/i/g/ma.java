package a.c.i.g;

import android.content.Context;
import android.graphics.PointF;

/**
 * Stand-in for the support library's LinearSmoothScroller under its shortened name: a(target) is
 * computeScrollVectorForPosition, b() getVerticalSnapPreference.
 */
public class ma {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_ANY = 0;
    private int targetPosition = -1;

    public ma(Context context) {
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    public PointF a(int targetPosition) {
        return null;
    }

    public int b() {
        return SNAP_TO_ANY;
    }
}
