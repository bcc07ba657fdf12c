package h;

import okhttp3.Response;

/** Stand-in for OkHttp's Response under its shortened name: its code and body. */
public final class J {
    /** code() */
    public final int c_4;
    /** body() */
    public final L g;

    J(Response real) {
        c_4 = real.code();
        g = real.body() == null ? null : new L(real.body());
    }
}
