package h;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttp's OkHttpClient (and its Builder) under its shortened name; wraps okhttp3's. */
public class C {
    final OkHttpClient real;

    C(OkHttpClient real) {
        this.real = real;
    }

    /** newCall(request) */
    public F a(G request) {
        return new F(real.newCall(request.real));
    }

    /** OkHttpClient.Builder */
    public static class a_2 {
        final OkHttpClient.Builder real = new OkHttpClient.Builder();

        /** connect, read and write timeouts */
        public a_2 a(long timeout, TimeUnit unit) {
            real.connectTimeout(timeout, unit).readTimeout(timeout, unit).writeTimeout(timeout, unit);
            return this;
        }

        /** build() */
        public C a() {
            return new C(real.build());
        }
    }
}
