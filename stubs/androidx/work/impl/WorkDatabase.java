// Stand-in for WorkManager's WorkDatabase: its preference table (a key's long value) and work specs by id, kept in memory.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.KeyValuePair;
import unnamed.WorkSpec;

public class WorkDatabase {
    private final PreferenceDao preferences = new PreferenceDao();
    private final Map<String, WorkSpec> workSpecs = new HashMap<>();

    /** runInTransaction: the callable runs while no other transaction does. */
    public synchronized Object u(Callable callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized WorkSpec workSpec(String id) {
        return workSpecs.get(id);
    }

    public synchronized void insertWorkSpec(WorkSpec workSpec) {
        workSpecs.put(workSpec.id, workSpec);
    }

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
