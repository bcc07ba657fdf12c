/*
 * Describes a kind of API by numeric id, a name and a capability list, and creates requests for
 * it.
 */
package app.http.request;

import app.http.request.loader.RequestSpec;
import app.http.request.stream.StreamType;
import app.http.request.stream.impl.StreamRequest;
import app.http.request.typed.TypedRequest;

import java.util.Collections;
import java.util.List;

public abstract class ApiType {

    public final int id;

    public final TypeInfo info;

    public ApiType(int id, String name, List<TypeInfo.Capability> capabilities) {
        this.id = id;
        this.info = new TypeInfo(name, capabilities);
    }

    public String toString() {
        return id + ":" + info.name;
    }

    public static class TypeInfo {

        public final String name;

        public final List<TypeInfo.Capability> capabilities;

        public TypeInfo(String name, List<TypeInfo.Capability> capabilities) {
            this.name = name;
            // Wraps the list in a read-only view: later changes to the caller's list still show
            // through, but edits made through this field are rejected.
            this.capabilities = Collections.unmodifiableList(capabilities);
        }

        public enum Capability {

            AUDIO,
            VIDEO,
            LIVE
        }
    }

    /**
     * Works only on StreamType instances, because the cast throws ClassCastException for any other
     * subclass. The keys are read from RequestRegistry.defaultKeys at call time, so they must be
     * set first.
     */
    public TypedRequest createRequest(RequestSpec spec) {
        return new StreamRequest((StreamType) this, spec, RequestRegistry.defaultKeys);
    }
}
