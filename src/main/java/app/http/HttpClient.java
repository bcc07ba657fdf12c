/*
 * Runs blocking HTTP requests through one OkHttp client and returns each response body decoded as
 * a string. fetch builds the request, copies the caller's headers, adds an app key header unless
 * the caller already set that name, and adds the token header when token is non-empty.
 * fetchByRequest and fetchPlain are thin entry points into fetch. The header names and the method
 * come from LoadLib.instance at call time, while appKey is read once when the class loads.
 */
package app.http;

import android.text.TextUtils;

import app.config2.ApiKeys;
import app.http.error.RateLimitException;
import app.http.request.RequestMarker;

import com.sydetor.blackhead.ob.LoadLib;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Performs HTTP requests and returns the response body as a string.
 */
public class HttpClient implements RequestMarker {

    public static final String appKey = LoadLib.instance.arg1();

    // Sent as an extra header when not empty.
    public String token;

    public final OkHttpClient client;

    public HttpClient(OkHttpClient.Builder client) {
        // Applies 30 second timeouts to the builder before the client is built from it.
        client.connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS);
        this.client = client.build();
    }

    /**
     * Puts keys.keyTwo under the header name from arg5 in a fresh map, so no caller map is
     * changed.
     */
    public String fetchByRequest(String url, ApiKeys keys) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(LoadLib.instance.arg5(), keys.keyTwo);
        return fetch(url, headers);
    }

    public String fetch(String url, Map<String, String> headers) {
        try {
            Request.Builder request = new Request.Builder();
            // Passing a null body means no request body is sent with the method name that arg8
            // yields.
            request.method(LoadLib.instance.arg8(), null);

            if (url == null) {
                throw new NullPointerException("url == null");
            } else {
                // Websocket schemes are mapped to their HTTP equivalents.
                if (url.regionMatches(true, 0, "ws:", 0, 3)) {
                    url = "http:" + url.substring(3);
                } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                    url = "https:" + url.substring(4);
                }

                // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, and the
                // catch below rethrows it as is.
                request.url(HttpUrl.get(url));

                // addHeader keeps earlier values for the same name, so the token header below can
                // sit beside a caller value of that name.
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();
                    request.addHeader(name, value);
                }

                // The app key is added only when the caller left this header name out, so a caller
                // value wins over appKey.
                if (!headers.containsKey(LoadLib.instance.arg3())) {
                    request.header(LoadLib.instance.arg3(), appKey);
                }

                if (!TextUtils.isEmpty(token)) {
                    request.addHeader(LoadLib.instance.arg7(), token);
                }

                // execute blocks the calling thread until the response arrives, so this must not
                // run on Android's main thread.
                Response response = client.newCall(request.build()).execute();
                ResponseBody body = response.body();

                // For HTTP 429 the body is closed first so the connection is released, and then
                // RateLimitException is raised.
                if (response.code() == 429) {
                    if (body != null) Util.closeQuietly(body.source());
                    throw new RateLimitException("r");
                }

                // A missing body ends the call with IllegalStateException, so the code below runs
                // only with a body.
                if (body == null) {
                    if (body == null) {
                        throw new IllegalStateException("response is not eligible for a body and must not be closed");
                    }
                    Util.closeQuietly(body.source());
                    body = null;
                }

                BufferedSource source = body.source();

                try {
                    MediaType contentType = body.contentType();
                    Charset charset;

                    // Falls back to UTF-8 when there is no content type or no charset parameter.
                    // It also falls back when the charset name is invalid or unsupported.
                    if (contentType != null) {
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    } else {
                        charset = StandardCharsets.UTF_8;
                    }

                    // bomAwareCharset lets a byte order mark at the start of the body override the
                    // chosen charset.
                    return source.readString(Util.bomAwareCharset(source, charset));
                } finally {
                    // The source is closed on every path, including when decoding throws.
                    Util.closeQuietly(source);
                }
            }
        } catch (Throwable t) {
            // Every failure, checked or not, is rethrown unchanged and unwrapped, so callers may
            // receive IOException or RateLimitException even though neither is declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Same as fetch with no caller headers, so the app key header is always added.
     */
    public String fetchPlain(String url) {
        return fetch(url, Collections.emptyMap());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
