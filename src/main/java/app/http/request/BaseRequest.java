/*
 * Holds the state every request shares: its type, loader, keys and the shared marker, plus a
 * mutable cancelled flag.
 */
package app.http.request;

import app.config2.ApiKeys;
import app.http.request.loader.Loader;

public abstract class BaseRequest {

    public final ApiType type;

    public final RequestMarker marker;

    public final Loader loader;

    public boolean cancelled = false;

    public final ApiKeys keys;

    public BaseRequest(ApiType type, Loader loader, ApiKeys keys) {
        // A null type or loader throws before any field is set.
        if (type == null) {
            throw new NullPointerException("s");
        }
        if (loader == null) {
            throw new NullPointerException("l");
        }

        this.type = type;
        this.loader = loader;
        // The marker is taken from RequestRegistry, so RequestRegistry.marker must be assigned
        // before any request is built, or the check below throws.
        this.marker = RequestRegistry.marker;
        this.keys = keys;

        if (marker == null) {
            throw new NullPointerException("d");
        }
    }
}
