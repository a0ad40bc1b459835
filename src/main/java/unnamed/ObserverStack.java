package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The observed activities, oldest first; the newest is at the end. */
public final class ObserverStack {
    public final List entries = new ArrayList();
}
