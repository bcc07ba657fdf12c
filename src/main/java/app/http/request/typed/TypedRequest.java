/*
 * Base for video-list requests: fetched records whether the page was downloaded, and firstPage
 * only delegates to getResult, so any caching is the subclass's.
 */
package app.http.request.typed;

import app.config2.ApiKeys;
import app.http.request.ApiType;
import app.http.request.ResultRequest;
import app.http.request.item.StreamInfoItem;
import app.http.request.loader.RequestCache;

/**
 * A request for a list of videos; fetched tells whether its page was downloaded already.
 */
public abstract class TypedRequest extends ResultRequest<StreamInfoItem> {

    /**
     * Subclasses set it once the download has gone through.
     */
    public boolean fetched = false;

    public TypedRequest(ApiType type, RequestCache loader, ApiKeys keys) {
        super(type, loader, keys);
    }

    public ApiType getService() {
        return type;
    }

    public ResultRequest.Result<StreamInfoItem> firstPage() {
        return getResult();
    }
}
