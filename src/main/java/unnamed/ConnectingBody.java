package unnamed;

/** The notification text naming the device being connected. */
public final class ConnectingBody {
    public final String name;

    public ConnectingBody(String name) {
        this.name = name;
    }
}
