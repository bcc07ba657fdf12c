/*
 * Registers the video-search request type under the given id, named "Videos", with VIDEO as its
 * only capability.
 */
package app.http.request.stream;

import app.http.request.ApiType;

import java.util.Collections;

/**
 * The video site's type of request: searches that list videos.
 */
public class StreamType extends ApiType {

    public StreamType(int id) {
        super(id, "Videos", Collections.singletonList(TypeInfo.Capability.VIDEO));
    }
}
