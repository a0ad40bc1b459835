/*
 * Read-only Map.Entry pairing a key and a value. KMappedMarker marks it for Kotlin as a read-only
 * mapped type, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only other MapEntry instances can be equal, so a different Map.Entry implementation with
        // the same key and value compares unequal.
        if (!(other instanceof MapEntry)) {
            return false;
        }
        MapEntry mapEntry = (MapEntry) other;
        return CharUtils.areEqual(this.key, mapEntry.key) && CharUtils.areEqual(this.value, mapEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // The key hash times 31 plus the value hash, with nulls as 0: a key hash of 2 and a value
        // hash of 5 give 2*31+5 = 67.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.value;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }
}
