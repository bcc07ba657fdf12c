package h;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** Stand-in for OkHttp's MediaType under its shortened name: its charset parameter. */
public final class A {
    /** the charset's name, or null when absent or not supported */
    public final String d;

    A(MediaType real) {
        Charset charset = real.charset(null);
        d = charset == null ? null : charset.name();
    }
}
