// Stand-in for WorkManager's WorkDatabase: only its preference table (a key's long value), kept in memory.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import unnamed.KeyValuePair;

public class WorkDatabase {
    private final PreferenceDao preferences = new PreferenceDao();

    public PreferenceDao preferenceDao() {
        return preferences;
    }

    /** WorkManager's PreferenceDao: reads and writes a preference's long value. */
    public static final class PreferenceDao {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Long getLongValue(String key) {
            return values.get(key);
        }

        public synchronized void insertPreference(KeyValuePair preference) {
            values.put(preference.key, preference.value);
        }
    }
}
