// Stand-in for a tree entry's child table (a sparse array by id) and its selected id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TCPSocket {
    public final Map<Integer, LayoutEntry> entries = new HashMap<>();
    public int selectedId = LayoutEntry.UNSET;

    public LayoutEntry lookup(int id) {
        return entries.get(id);
    }
}
