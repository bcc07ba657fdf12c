package h;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's HttpUrl under its shortened name; wraps okhttp3's. */
public final class y {
    final HttpUrl real;

    private y(HttpUrl real) {
        this.real = real;
    }

    /** HttpUrl.get(url): throws IllegalArgumentException for a url it can't parse */
    public static y b(String url) {
        return new y(HttpUrl.get(url));
    }
}
