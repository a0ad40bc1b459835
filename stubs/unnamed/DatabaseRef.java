// Stands in for a DataStore preference key of the database name and its update step.
package unnamed;

public final class DatabaseRef {
    public static final String KEY = "database";

    private DatabaseRef() {
    }

    public static void update(PreferencesHolder holder, String value) {
        holder.put(KEY, value);
    }
}
