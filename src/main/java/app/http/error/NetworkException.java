/*
 * Checked API failure for network problems, with an optional cause; UnauthorizedException narrows
 * it.
 */
package app.http.error;

public class NetworkException extends ApiException {
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
