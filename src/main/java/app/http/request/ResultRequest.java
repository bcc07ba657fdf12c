/*
 * Describes a request whose outcome is a Result: the items, a message and the errors collected
 * along the way. A Result can wrap a ResultCollector's lists or take lists directly; EMPTY holds
 * no items, no errors and an empty message.
 */
package app.http.request;

import app.config2.ApiKeys;
import app.http.request.loader.RequestCache;

import java.util.Collections;
import java.util.List;

/**
 * A request that returns a list of results.
 */
public abstract class ResultRequest<R extends Endpoint> extends BaseRequest {

    public ResultRequest(ApiType type, RequestCache cache, ApiKeys keys) {
        // The cache is handed to BaseRequest as its loader, so it must not be null.
        super(type, cache, keys);
    }

    public abstract ResultRequest.Result<R> getResult();

    public static class Result<T extends Endpoint> {

        public static final ResultRequest.Result<Endpoint> EMPTY = new Result<>(
                Collections.emptyList(), "", Collections.emptyList());

        public final List<T> items;
        public final String   message;
        public final List<Throwable> errors;

        public Result(ResultCollector<T, ?> collector, String message) {
            // These are read-only views of the collector's lists, so items collected after this
            // point still appear in the Result.
            items = Collections.unmodifiableList(collector.items);
            this.message = message;
            errors = Collections.unmodifiableList(collector.errors);
        }

        public Result(List<T> items, String message, List<Throwable> errors) {
            // The lists are stored as given, with no copy or wrapper, so the caller can still edit
            // them.
            this.items = items;
            this.message = message;
            this.errors = errors;
        }
    }
}
