package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for ConstraintLayout, handing on to Android's LinearLayout (the app's layouts here are
 * written for it).
 */
public class ConstraintLayout extends LinearLayout {
    /**
     * Constraint attributes are ignored, and children are placed as in LinearLayout.
     */
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
