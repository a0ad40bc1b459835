// Stands in for DataStore's MutablePreferences: a map of preference keys to values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferencesHolder {
    private final Map<Object, Object> values = new LinkedHashMap<>();

    public PreferencesHolder() {
    }

    /** MutablePreferences(startFrozen): this stand-in does not freeze. */
    public PreferencesHolder(boolean startFrozen) {
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public Map<Object, Object> asMap() {
        return values;
    }
}
