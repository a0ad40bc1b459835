package unnamed;

/**
 * A refusal the backend explains to the user (status 418): its message and an optional title.
 */
public final class RecoverableException extends AbstractFailure {
    public final String message;

    public final String title;

    public RecoverableException(String message, String title) {
        this.message = message;
        this.title = title;
    }

    public RecoverableException() {
        this(null, null);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
