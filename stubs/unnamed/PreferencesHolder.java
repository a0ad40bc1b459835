// Stands in for DataStore's MutablePreferences: a map of preference keys to values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferencesHolder {
    private final Map<Object, Object> values;
    private final boolean frozen;

    public PreferencesHolder() {
        this(false);
    }

    /** MutablePreferences(startFrozen): only checkNotFrozen reads whether it is frozen. */
    public PreferencesHolder(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public PreferencesHolder(Map<Object, Object> values, boolean startFrozen) {
        this.values = values;
        this.frozen = startFrozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        }
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public Map<Object, Object> asMap() {
        return values;
    }
}
