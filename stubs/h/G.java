package h;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in for OkHttp's Request (and Request.Builder) under its shortened name; wraps okhttp3's. */
public final class G {
    final Request real;

    G(Request real) {
        this.real = real;
    }

    /** Request.Builder */
    public static class a_2 {
        final Request.Builder real = new Request.Builder();
        /** the headers being built */
        public final x.a_2 c_4 = new x.a_2();

        /** method(method, body) */
        public a_2 a(String method, RequestBody body) {
            real.method(method, body);
            return this;
        }

        /** url(url) */
        public a_2 a(y url) {
            real.url(url.real);
            return this;
        }

        /** build() */
        public G a() {
            return new G(real.headers(c_4.real.build()).build());
        }
    }
}
