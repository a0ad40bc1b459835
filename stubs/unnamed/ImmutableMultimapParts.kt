// Stand-in for Guava's Multimap, AbstractMultimap, ImmutableMap, ImmutableCollection and the immutable multimap's views under the names ImmutableMultimapImpl uses; its lists are FrozenList (ImmutableList), and GroupedMap (ImmutableListMultimap) extends it.
package unnamed

/** Multimap: the members its implementations answer. */
interface MultimapLike {
    fun size(): Int

    fun get(key: Any?): Collection<*>

    fun put(key: Any?, value: Any?): Boolean

    fun remove(key: Any?, value: Any?): Boolean

    fun clear()

    fun containsValue(value: Any?): Boolean

    fun keySet(): Set<*>

    fun values(): Collection<*>

    fun entries(): Collection<*>
}

/** AbstractMultimap: its views made on first use; a value is contained when some key's collection holds it. */
abstract class BaseMultimap(@JvmField val kind: Int) : MultimapLike {
    private var cachedEntries: Collection<*>? = null
    private var cachedValues: Collection<*>? = null
    private var cachedKeys: Set<*>? = null

    /** asMap: each key's collection. */
    abstract fun backingMap(): Map<*, *>

    abstract fun createAsMap(): Map<*, *>

    abstract fun createEntries(): Collection<*>

    abstract fun createKeySet(): Set<*>

    abstract fun createValues(): Collection<*>

    abstract fun newIterator(): Iterator<*>

    override fun entries(): Collection<*> = cachedEntries ?: createEntries().also { cachedEntries = it }

    override fun values(): Collection<*> = cachedValues ?: createValues().also { cachedValues = it }

    override fun keySet(): Set<*> = cachedKeys ?: createKeySet().also { cachedKeys = it }

    override fun containsValue(value: Any?): Boolean = backingMap().values.any { (it as Collection<*>).contains(value) }
}

/** ImmutableMap: a read-only map. */
abstract class ImmutableMapBase : AbstractMap<Any?, Any?>() {
    fun immutableKeySet(): Set<Any?> = keys
}

/** RegularImmutableMap over the given map. */
class HashBackedMap(@JvmField val map: Map<Any?, Any?>) : ImmutableMapBase() {
    override val entries: Set<Map.Entry<Any?, Any?>> get() = map.entries

    override fun get(key: Any?): Any? = map[key]
}

/** ImmutableCollection: a read-only collection. */
abstract class ImmutableCollectionBase : AbstractCollection<Any?>()

/** The immutable multimap's entries: each key with each of its values. */
class EntriesView(@JvmField val multimap: ImmutableMultimapImpl) : ImmutableCollectionBase() {
    override val size: Int get() = multimap.size()

    override fun iterator(): Iterator<Any?> = multimap.newIterator()
}

/** The immutable multimap's values, key by key. */
class MultimapValuesView(@JvmField val multimap: ImmutableMultimapImpl) : ImmutableCollectionBase() {
    override val size: Int get() = multimap.size()

    override fun iterator(): Iterator<Any?> = multimap.backingMap.values.flatMap { it as Collection<*> }.iterator()
}

/** The entries' iterator: a key and value pair for each value under each key. */
class MultimapIterator(multimap: ImmutableMultimapImpl) : Iterator<Any?> {
    private val entries = multimap.backingMap.entries
        .flatMap { (key, values) -> (values as Collection<*>).map { java.util.AbstractMap.SimpleImmutableEntry(key, it) } }
        .iterator()

    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Any? = entries.next()
}

/** UnmodifiableListIterator over a list. */
class ValueListIterator(items: List<Any?>) : ListIterator<Any?> by items.listIterator()

/** RegularImmutableList; EMPTY is the shared empty list. */
class ArrayValueList(items: List<Any?>) : FrozenList(items) {
    companion object {
        @JvmField val EMPTY = ArrayValueList(emptyList())
    }
}
