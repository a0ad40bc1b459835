package unnamed;

/** The service callback that does nothing. */
public final class EmptyServiceCallback {
    public static final EmptyServiceCallback INSTANCE = new EmptyServiceCallback();

    private EmptyServiceCallback() {
    }
}
