// Stand-in for WorkManager's Preference row: a key and its long value.
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final Long value;

    public KeyValuePair(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
