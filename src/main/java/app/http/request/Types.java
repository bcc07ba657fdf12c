/*
 * Fixed, read-only registry of the API types, holding one StreamType built with 0.
 */
package app.http.request;

import app.http.request.stream.StreamType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Types {

    public static final List<StreamType> allTypes = Collections.unmodifiableList(
            Arrays.asList(new StreamType(0))
    );
}
