// Stand-in for Guava's multimap WrappedCollection: one key's values in the multimap's map; updateState takes up the
// map's current collection for the key once this one was emptied, afterRemove drops the key once none is left.
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class WrappedValues {
    public final Map<Object, Collection> map;
    public final Object key;
    public final MultimapCounter counter;
    public Collection values;

    public WrappedValues(Map<Object, Collection> map, Object key, Collection values, MultimapCounter counter) {
        this.map = map;
        this.key = key;
        this.values = values;
        this.counter = counter;
    }

    public void updateState() {
        if (values.isEmpty()) {
            Collection current = map.get(key);
            if (current != null) {
                values = current;
            }
        }
    }

    public void afterRemove() {
        if (values.isEmpty()) {
            map.remove(key);
        }
    }
}
