package a.c.h.b;

import android.content.Context;

/**
 * Stand-in for the support library's ContextCompat under its shortened name: a(context, id) is
 * getColor.
 */
public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
