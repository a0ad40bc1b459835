package unnamed;

import java.util.List;

/** The notification text listing the connected devices. */
public final class ConnectedBody {
    public final List<String> names;

    public ConnectedBody(List<String> names) {
        this.names = names;
    }
}
