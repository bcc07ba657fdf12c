package app.http;

import android.text.TextUtils;

import app.config2.ApiKeys;
import app.http.error.RateLimitException;
import app.http.request.RequestMarker;

import com.sydetor.blackhead.ob.LoadLib;

import h.A;
import h.C;
import h.F;
import h.G;
import h.J;
import h.L;
import h.a.e_2;
import h.y;

import i.g_2;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Performs HTTP requests and returns the response body as a string.
 */
public class HttpClient implements RequestMarker {

    /**
     * Read once when the class loads; used as the default value for one header in fetch.
     */
    public static final String appKey = LoadLib.instance.arg1();

    // Sent as an extra header when not empty.
    public String token;

    public final C client;

    public HttpClient(C.a_2 client) {
        // Applies a 30 second setting to the builder before the client is built from it.
        client.a(30L, TimeUnit.SECONDS);
        this.client = client.a();
    }

    public String fetchByRequest(String e, ApiKeys args) {
        HashMap<String, String> h = new HashMap<>();
        // Only keyTwo is passed in here; the app key and token headers are added by fetch.
        h.put(LoadLib.instance.arg5(), args.keyTwo);
        return fetch(e, h);
    }

    public String fetch(String e, Map<String, String> h) {
        try {
            G.a_2 r = new G.a_2();
            r.a(LoadLib.instance.arg8(), null);

            if (e == null) {
                throw new NullPointerException("url == null");
            } else {
                // Websocket schemes are mapped to their HTTP equivalents.
                if (e.regionMatches(true, 0, "ws:", 0, 3)) {
                    e = "http:" + e.substring(3);
                } else if (e.regionMatches(true, 0, "wss:", 0, 4)) {
                    e = "https:" + e.substring(4);
                }

                r.a(y.b(e));

                // Caller headers are added first, so the default header checks below can see them.
                for (Map.Entry entry : h.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    r.c_4.a(k, v);
                }

                // A caller-supplied value for this header wins over appKey.
                if (!h.containsKey(LoadLib.instance.arg3())) {
                    r.c_4.c(LoadLib.instance.arg3(), appKey);
                }

                if (!TextUtils.isEmpty(token)) {
                    r.c_4.a(LoadLib.instance.arg7(), token);
                }

                J awr = ((F) client.a(r.a())).a();
                L body = awr.g;

                // A 429 status becomes RateLimitException before any body is read.
                if (awr.c_4 == 429) {
                    if (body != null) e_2.a(body.i());
                    throw new RateLimitException("r");
                }

                if (body == null) {
                    if (body == null) {
                        throw new IllegalStateException("response is not eligible for a body and must not be closed");
                    }
                    e_2.a(body.i());
                    body = null;
                }

                g_2 source = body.i();

                try {
                    A contentType = body.h();
                    Charset charset;

                    // Falls back to e_2.i_3 when there is no content type or no charset parameter.
                    // It also falls back when the charset name is invalid or unsupported.
                    if (contentType != null) {
                        charset = e_2.i_3;

                        try {
                            String charsetName = contentType.d;
                            if (charsetName != null) {
                                charset = Charset.forName(charsetName);
                            }
                        } catch (IllegalArgumentException ignored) {
                            charset = e_2.i_3;
                        }
                    } else {
                        charset = e_2.i_3;
                    }

                    return source.a(e_2.a(source, charset));
                } finally {
                    // e_2.a(source) runs on every path, including when decoding throws.
                    e_2.a(source);
                }
            }
        } catch (Throwable t) {
            // Checked exceptions such as RateLimitException pass through unchanged, even though
            // fetch declares none.
            throw sneakyThrow(t);
        }
    }

    public String fetchPlain(String e) {
        // No caller headers, so only the default app key and any token header are sent.
        return fetch(e, Collections.emptyMap());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
