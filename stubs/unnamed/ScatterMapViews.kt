// Stand-in for androidx.collection's ScatterMap (HashSlotMap) and the map, set and values views whose slot iterators
// MapEntryEmitter holds; the set view is over NodeSet, the ScatterSet stand-in.
package unnamed

/** ScatterMap as its views scan it: [keys] and [values] by slot, [metadata] eight control bytes a group (below 128: occupied). */
class HashSlotMap {
    private val items = LinkedHashMap<Any?, Any?>()
    @JvmField var keys: Array<Any?> = emptyArray()
    @JvmField var values: Array<Any?> = emptyArray()
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    val size: Int get() = items.size

    operator fun get(key: Any?): Any? = items[key]

    fun isEmpty(): Boolean = items.isEmpty()

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    operator fun set(key: Any?, value: Any?) {
        items[key] = value
        rebuild()
    }

    fun remove(key: Any?): Any? = items.remove(key).also { rebuild() }

    fun clear() {
        items.clear()
        rebuild()
    }

    private fun rebuild() {
        // The last scanned group holds seven slots, the others eight; one empty group follows.
        val groups = maxOf(1, (items.size + 8) / 8)
        keys = arrayOfNulls(groups * 8)
        values = arrayOfNulls(groups * 8)
        metadata = LongArray(groups + 1) { EMPTY_GROUP }
        var slot = 0
        for ((k, v) in items) {
            keys[slot] = k
            values[slot] = v
            metadata[slot / 8] = metadata[slot / 8] and (0xFFL shl (slot % 8 * 8)).inv()
            slot++
        }
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** A ScatterMap seen as a read-only Map. */
class MapView(@JvmField val map: HashSlotMap) : AbstractMap<Any?, Any?>() {
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = object : AbstractSet<Map.Entry<Any?, Any?>>() {
            override val size get() = map.size
            override fun iterator(): Iterator<Map.Entry<Any?, Any?>> = entryIterator(this@MapView)
        }
    override val keys: Set<Any?>
        get() = object : AbstractSet<Any?>() {
            override val size get() = map.size
            override fun iterator() = keyIterator(this@MapView)
        }
    override val values: Collection<Any?> get() = ValuesView(map)
}

/** A ScatterSet seen as a read-only Set. */
class SetView(@JvmField val set: NodeSet) : AbstractSet<Any?>() {
    override val size get() = set.size
    override fun iterator() = elementIterator(this)
}

/** A ScatterMap's values as a read-only Collection. */
class ValuesView(@JvmField val source: Any) : AbstractCollection<Any?>() {
    override val size get() = (source as HashSlotMap).size
    override fun iterator() = valueIterator(this)
}

/** One key and value of a ScatterMap. */
class SlotEntry(override val key: Any?, override val value: Any?, @JvmField val kind: Int) : Map.Entry<Any?, Any?>
