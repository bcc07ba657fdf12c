/*
 * Turns search words and filters into a RequestSpec whose url carries every value URL-encoded; the
 * raw words go along as the spec's keyword.
 */
package app.http.request.stream.builder;

import app.http.request.loader.RequestSpec;

import com.sydetor.blackhead.ob.LoadLib;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Builds the search address: arg4 with the query, one type parameter per content filter, and the
 * sort when one is given, e.g. ".../results?search_query=cat&type=videos".
 */
public class SearchSpecBuilder {

    public RequestSpec build(String query, List<String> contentFilters, String sortFilter) {
        try {
            StringBuilder url = new StringBuilder(LoadLib.INSTANCE.arg4())
                    .append("?search_query=").append(URLEncoder.encode(query, "UTF-8"));
            // Each filter adds its own type parameter; an empty list adds none.
            for (String filter : contentFilters) {
                url.append("&type=").append(URLEncoder.encode(filter, "UTF-8"));
            }
            // sortFilter must not be null; an empty string means no sort parameter.
            if (!sortFilter.isEmpty()) {
                url.append("&sort=").append(URLEncoder.encode(sortFilter, "UTF-8"));
            }
            return new RequestSpec(url.toString(), query);
        } catch (UnsupportedEncodingException e) {
            // Every JVM supports UTF-8, so this is not expected to run; the checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
