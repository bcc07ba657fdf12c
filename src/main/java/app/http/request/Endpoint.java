/*
 * Serializable url and name pair with a settable thumbnail; for a subclass X, toString gives
 * X[url="a", name="b"].
 */
package app.http.request;

import java.io.Serializable;

public abstract class Endpoint implements Serializable {
    public final String url;
    public final String name;
    public String thumbnail;

    public Endpoint(Kind kind, int typeId, String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[url=\"" + url + "\", name=\"" + name + "\"]";
    }

    public enum Kind {
        STREAM
    }
}
