/*
 * Shared base for read-only sets. Equality follows the Set rule of equal size plus containment,
 * and hashing is delegated to SetHashing. A list view built from toArray is made on first request
 * and cached in a transient field.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase
extends AbstractCollectionBase
implements Set {
    public static final int ZERO = 0;
    public transient ReadOnlyList asList;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Sets whose cached hash codes differ cannot be equal.
        if (other instanceof ImmutableSetBase && this instanceof HashCachingSet && other instanceof HashCachingSet && ((HashCachingSet) this).hash != other.hashCode()) {
            return false;
        }
        if (other instanceof Set) {
            Set set = (Set) other;
            // A NullPointerException or ClassCastException from containsAll, such as when the
            // other set holds an element this set's contains rejects, counts as not equal instead
            // of propagating.
            try {
                if (this.size() == set.size() && this.containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return SetHashing.hash(this);
    }

    /**
     * Builds and caches the list lazily; because the field is transient, the cache is empty after
     * deserialization and is rebuilt on the next call.
     */
    public ReadOnlyList asImmutableList() {
        ReadOnlyList result = this.asList;
        if (result == null) {
            this.asList = result = this.createAsList();
        }
        return result;
    }

    public ReadOnlyList createAsList() {
        Object[] array = this.toArray(AbstractCollectionBase.EMPTY_ARRAY);
        ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        return ReadOnlyList.construct(array, array.length);
    }

    public ImmutableSetBase(int i) {
        super(i);
    }
}
