/*
 * Mutable holder for one search's outcome: service id, spec and keyword are fixed at construction,
 * while query, items, next-page url and errors are filled in afterwards.
 */
package app.http.request.search;

import app.http.request.Endpoint;
import app.http.request.loader.RequestSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a search found: its items, the next page's url (nextToken) and the errors met on the way.
 */
public class SearchInfoImpl {

    public final int serviceId;
    public final RequestSpec spec;
    public final String keyword;

    public String query;
    public final List<Throwable> errors = new ArrayList<>();
    /**
     * An empty immutable list until results are assigned, so it is not null before then.
     */
    public List<? extends Endpoint> relatedItems = Collections.emptyList();
    public String nextToken;

    public SearchInfoImpl(int serviceId, RequestSpec spec, String keyword) {
        this.serviceId = serviceId;
        this.spec = spec;
        this.keyword = keyword;
    }
}
