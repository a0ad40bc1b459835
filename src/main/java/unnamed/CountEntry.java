/*
 * Pairs one key of an EntryTable with its count, read through the table on every call so later
 * table changes show through. The stored index is only a hint: count() checks it against the key
 * and falls back to indexOf. equals, hashCode and toString all go through count().
 */
package unnamed;

public final class CountEntry {

    public final EntryTable table;

    public final Object key;

    public int index;

    /**
     * Takes the key at slot i once; later the key is fixed and only the index may be re-resolved.
     */
    public CountEntry(EntryTable entryTable, int i) {
        this.table = entryTable;
        this.key = entryTable.keys[i];
        this.index = i;
    }

    public final int count() {
        int i = this.index;
        Object obj = this.key;
        EntryTable entryTable = this.table;
        // Re-locate the key if the cached index is stale.
        if (i == -1 || i >= entryTable.size || !Equality.same(obj, entryTable.keys[i])) {
            this.index = entryTable.indexOf(obj);
        }
        int i2 = this.index;
        // A key that indexOf can no longer find counts as 0.
        if (i2 == -1) {
            return 0;
        }
        return entryTable.counts[i2];
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CountEntry)) {
            return false;
        }
        CountEntry countEntry = (CountEntry) obj;
        return count() == countEntry.count() && Equality.same(this.key, countEntry.key);
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        return count() ^ iHashCode;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.key);
        int iCount = count();
        // Key "a" with count 3 prints "a x 3"; count 1 prints just "a".
        if (iCount == 1) {
            return strValueOf;
        }
        return new StringBuilder(strValueOf).append(" x ").append(iCount).toString();
    }
}
