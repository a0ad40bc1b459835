// Stand-in for Compose's MutableMapEntry: a map entry whose setValue writes through to its map.
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry<Object, Object> {
    private final PairMap map;
    private final Object key;
    private Object value;

    public LinkedEntry(PairMap map, Object key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        map.put(key, newValue);
        return old;
    }
}
