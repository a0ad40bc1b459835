// Stand-in for Guava's multimap asMap view: the backing map of keys to value collections, and wrapEntry, an entry
// whose value is the key's collection.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public final class MultimapEntries {
    public final Map map;
    public final MultimapCounter counter;

    public MultimapEntries(Map map, MultimapCounter counter) {
        this.map = map;
        this.counter = counter;
    }

    public Object wrapEntry(Map.Entry entry) {
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), entry.getValue());
    }
}
