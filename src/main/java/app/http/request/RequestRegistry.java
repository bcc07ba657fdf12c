/*
 * Holds process-wide defaults that requests read when they are constructed, and looks up API types
 * by id.
 */
package app.http.request;

import app.config2.ApiKeys;
import app.http.error.ApiException;

public class RequestRegistry {

    public static ApiKeys defaultKeys;

    public static RequestMarker marker;

    /**
     * Scans Types.allTypes in order. An unknown id throws ApiException, which the caller does not
     * have to catch because of sneakyThrow; for example, id 7 gives the message e = "7".
     */
    public static ApiType findTypeById(int id) {
        try {
            for (ApiType type : Types.allTypes) {
                if (type.id == id) {
                    return type;
                }
            }
            throw new ApiException("e = \"" + id + "\"");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
