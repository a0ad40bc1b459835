// Stand-in for a tree walk: the entry and its ancestors, nearest first.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Traversal {
    public static Iterable<LayoutEntry> walk(LayoutEntry entry) {
        List<LayoutEntry> entries = new ArrayList<>();
        for (LayoutEntry current = entry; current != null; current = current.parent) {
            entries.add(current);
        }
        return entries;
    }
}
