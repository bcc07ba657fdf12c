package i;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/** Stand-in for Okio's BufferedSource under its shortened name; wraps okio's. */
public final class g_2 implements Closeable {
    public final BufferedSource real;

    public g_2(BufferedSource real) {
        this.real = real;
    }

    /** readString(charset) */
    public String a(Charset charset) throws IOException {
        return real.readString(charset);
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
