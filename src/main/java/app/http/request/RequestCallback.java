/*
 * Empty marker type that bounds the items ResultCollector converts.
 */
package app.http.request;

public interface RequestCallback {
}
