package app.http.request;

import app.http.error.NetworkException;
import app.http.error.UnauthorizedException;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts request items into endpoints one at a time. Successes go into items and network
 * failures go into errors, and a Result later reads both lists.
 */
public abstract class ResultCollector<I extends Endpoint, E extends RequestCallback> {

    public final List<I> items = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();

    public final int maxItems;

    public ResultCollector(int maxItems) {
        this.maxItems = maxItems;
    }

    // Unauthorized results are skipped, other network errors are recorded.
    public void collect(E stream) {
        // UnauthorizedException has to be caught before NetworkException, because as a subclass it
        // would otherwise be recorded. Runtime exceptions from convert pass through to the caller.
        try {
            I item = convert(stream);
            items.add(item);

        } catch (UnauthorizedException e) {

        } catch (NetworkException e) {
            errors.add(e);
        }
    }

    public abstract I convert(E requestItem) throws NetworkException;
}
