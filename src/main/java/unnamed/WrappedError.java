package unnamed;

/**
 * Error that wraps another throwable with a message.
 */
public final class WrappedError extends Error {
    /**
     * Extends Error, so catch blocks for Exception do not catch it. The cause is kept.
     */
    public WrappedError(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }
}
