// Stand-in for Firebase's library version entry: a key and its value, joined as "key/value" by KeyedEntrySummary.
package unnamed;

public final class EntryPair {
    public final String key;
    public final String value;

    public EntryPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
