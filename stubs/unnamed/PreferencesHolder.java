// Stands in for DataStore's MutablePreferences: a map of preference keys to values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesHolder {
    private final Map<Object, Object> values;
    /** Set once an update hands the preferences back; only checkNotFrozen reads it. */
    public final AtomicBoolean frozen;

    public PreferencesHolder() {
        this(new LinkedHashMap<>(), false);
    }

    public PreferencesHolder(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public PreferencesHolder(Map<Object, Object> values, boolean startFrozen) {
        this.values = values;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public void checkNotFrozen() {
        if (frozen.get()) {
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
