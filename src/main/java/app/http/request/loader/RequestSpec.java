/*
 * A paged address that also keeps the raw search words, as SearchSpecBuilder passes them before
 * encoding.
 */
package app.http.request.loader;

/**
 * The address of a search, with the words searched for.
 */
public class RequestSpec extends RequestCache {

    public final String keyword;

    public RequestSpec(String url, String keyword) {
        super(url);
        this.keyword = keyword;
    }
}
