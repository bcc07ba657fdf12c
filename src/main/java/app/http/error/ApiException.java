/*
 * Checked base for API failures, carrying a message and optionally a cause.
 */
package app.http.error;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
