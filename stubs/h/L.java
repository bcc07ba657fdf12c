package h;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** Stand-in for OkHttp's ResponseBody under its shortened name; wraps okhttp3's. */
public final class L {
    final ResponseBody real;

    L(ResponseBody real) {
        this.real = real;
    }

    /** source() */
    public i.g_2 i() {
        return new i.g_2(real.source());
    }

    /** contentType() */
    public A h() {
        MediaType type = real.contentType();
        return type == null ? null : new A(type);
    }
}
