package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the support library's ContextCompat.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int colorId) {
        // Always calls Context.getColor, which needs API 23, while ContextCompat uses
        // Resources.getColor before that.
        return context.getColor(colorId);
    }
}
