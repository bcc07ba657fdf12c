package c.d.b.a.a;

import android.os.Bundle;

/** Stand-in for the ads SDK's AdRequest under its shortened name: only its Builder is used. */
public final class d_2 {
    private d_2() {
    }

    /** AdRequest.Builder */
    public static final class a_2 {
        /** the request's settings */
        public final Bundle a = new Bundle();
    }
}
