// Stand-in for a library's registry of named entries (kotlinx-datetime's format registry, a snapshot registry, a
// serial descriptor builder's elements): register, look up and remove by key.
package unnamed;

import java.util.LinkedHashMap;

public final class Registry extends LinkedHashMap<Object, Object> {
    public void register(Object key, Object value) {
        put(key, value);
    }
}
