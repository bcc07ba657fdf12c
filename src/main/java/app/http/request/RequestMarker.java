/*
 * Empty marker type; HttpClient implements it, and requests read one from RequestRegistry.
 */
package app.http.request;

public interface RequestMarker {
}
