package unnamed;

/** The notification title while no device is connected and none is searched for. */
public final class ServerResponseError {
    public static final ServerResponseError INSTANCE = new ServerResponseError();

    private ServerResponseError() {
    }
}
