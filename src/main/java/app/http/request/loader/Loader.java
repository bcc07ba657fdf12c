/*
 * Keeps a url and the part after its first '?'.
 */
package app.http.request.loader;

/**
 * The address a request loads.
 */
public class Loader {

    public final String url;

    /**
     * The url's query part, e.g. "search_query=cat&type=videos"; empty when it has none.
     */
    public final String query;

    public Loader(String url) {
        this.url = url;
        int start = url.indexOf('?');
        // Example: "a?b=1?c" gives query "b=1?c"; with no '?' indexOf returns -1, so query is
        // empty.
        this.query = start < 0 ? "" : url.substring(start + 1);
    }
}
