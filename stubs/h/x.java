package h;

import okhttp3.Headers;

/** Stand-in for OkHttp's Headers under its shortened name: only its Builder is used. */
public final class x {
    private x() {
    }

    /** Headers.Builder */
    public static final class a_2 {
        final Headers.Builder real = new Headers.Builder();

        /** add(name, value) */
        public a_2 a(String name, String value) {
            real.add(name, value);
            return this;
        }

        /** set(name, value) */
        public a_2 c(String name, String value) {
            real.set(name, value);
            return this;
        }
    }
}
