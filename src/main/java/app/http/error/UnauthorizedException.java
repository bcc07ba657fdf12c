/*
 * A network failure that ResultCollector.collect drops instead of recording as an error.
 */
package app.http.error;

public class UnauthorizedException extends NetworkException {
    public UnauthorizedException(String message) {
        super(message);
    }
}
