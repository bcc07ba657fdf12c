/*
 * Adds nothing to Loader; the type itself marks the address of a paged list.
 */
package app.http.request.loader;

/**
 * The address of a list that comes in pages.
 */
public class RequestCache extends Loader {

    public RequestCache(String url) {
        super(url);
    }
}
