package unnamed;

/**
 * Base of the app's own checked errors, with or without a cause.
 */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
