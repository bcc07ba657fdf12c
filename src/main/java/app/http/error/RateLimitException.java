/*
 * HttpClient.fetch raises this when the server answers HTTP 429.
 */
package app.http.error;

public class RateLimitException extends ApiException {
    public RateLimitException(String message) {
        super(message);
    }
}
