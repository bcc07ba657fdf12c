package c.c.a;

import android.content.Context;

/** Stand-in for Glide under its shortened name: with(context) gives a request manager. */
public final class c_2 {
    private c_2() {
    }

    /** with(context) */
    public static n c(Context context) {
        return new n();
    }
}
