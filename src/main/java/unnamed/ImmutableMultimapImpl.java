/*
 * Read-only multimap over a prebuilt map from keys to value lists, with the total value count
 * supplied by the caller. Lookups, the key set and the map view come straight from the stored map.
 * Entry, value and iteration views are built around this object, and every mutator throws.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ImmutableMultimapImpl extends BaseMultimap implements MultimapLike, Serializable {
	public final transient HashBackedMap backingMap;
	public final transient int size;

	/**
	 * size is kept as given, not recounted from backingMap, so it must equal the number of stored
	 * values.
	 */
	public ImmutableMultimapImpl(HashBackedMap backingMap, int size) {
		super(0);
		this.backingMap = backingMap;
		this.size = size;
	}

	@Override
	public final Collection entries() {
		// The inherited view is narrowed to ImmutableCollectionBase, and a view of another type
		// fails the cast.
		return (ImmutableCollectionBase) super.entries();
	}

	@Override
	public Map backingMap() {
		return asImmutableMap();
	}

	@Override
	public final void clear() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean containsValue(Object obj) {
		// A null value answers false without consulting the base class.
		return obj != null && super.containsValue(obj);
	}

	@Override
	public final Map createAsMap() {
		// keySet and backingMap in this class return the stored map's views directly, without
		// going through these factories.
		throw new AssertionError("should never be called");
	}

	@Override
	public final Collection createEntries() {
		return new EntriesView(this);
	}

	@Override
	public final Set createKeySet() {
		throw new AssertionError("unreachable");
	}

	@Override
	public final Collection createValues() {
		return new MultimapValuesView(this);
	}

	@Override
	public final Iterator newIterator() {
		return new MultimapIterator(this);
	}

	public ImmutableMapBase asImmutableMap() {
		return this.backingMap;
	}

	@Override
	public final Set keySet() {
		return this.backingMap.immutableKeySet();
	}

	@Override
	public final FrozenList get(Object obj) {
		// An absent key yields the shared empty list, never null.
		FrozenList list = (FrozenList) this.backingMap.get(obj);
		if (list != null) {
			return list;
		}
		ValueListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
		return ArrayValueList.EMPTY;
	}

	@Override
	public final boolean put(Object obj, Object obj2) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean remove(Object obj, Object obj2) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final Collection values() {
		return (ImmutableCollectionBase) super.values();
	}
}
