package h.a;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.internal.Util;

/** Stand-in for OkHttp's internal Util under its shortened name; hands on to okhttp3.internal.Util. */
public final class e_2 {
    /** UTF_8 */
    public static final Charset i_3 = StandardCharsets.UTF_8;

    private e_2() {
    }

    /** closeQuietly(closeable) */
    public static void a(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    /** bomAwareCharset(source, charset): the charset of a byte order mark, else the given one */
    public static Charset a(i.g_2 source, Charset charset) throws IOException {
        return Util.bomAwareCharset(source.real, charset);
    }
}
