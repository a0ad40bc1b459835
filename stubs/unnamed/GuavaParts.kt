// Stand-in for Guava's pieces under their renamed names: Joiner, the futures adapter, multimap builders and immutable lists.
package unnamed

import java.lang.reflect.Type

/** Joiner: its separator, and the text of a part. */
class TextJoiner(@JvmField val separator: String) {
    companion object {
        @JvmStatic
        fun asText(part: Any?): CharSequence = part as? CharSequence ?: part.toString()

        /** The two parts joined, as a message. */
        @JvmStatic
        fun join(first: String, second: String): String = first + second
    }
}

/** TypeToken's type, and the message of a refused overwrite. */
interface TypeHolder {
    fun getType(): Type

    fun describeOverwrite(): String
}

/** CallbackToFutureAdapter.Resolver. */
interface CompleterAttacher {
    fun awaitResult(completer: ResultCompleter): Any?
}

/** CallbackToFutureAdapter.Completer: runs its listeners when cancelled. */
class ResultCompleter {
    @JvmField val listeners = ArrayList<Runnable>()

    fun addListener(listener: Runnable) {
        listeners.add(listener)
    }
}

class CompleterFuture(@JvmField val completer: ResultCompleter) {
    @JvmField var cancelled = false
}

/** Kind 9: cancels the future when the completer's listeners run. */
class ForwardingTask(private val kind: Int, private val future: CompleterFuture) : Runnable {
    override fun run() {
        future.cancelled = true
    }
}

/** ImmutableList over its items. */
open class FrozenList(@JvmField val items: List<Any?>) : AbstractList<Any?>() {
    val count: Int get() = items.size

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmField val EMPTY_ITERATOR = ValueListIterator(emptyList())
    }
}

interface CollectionBuilder {
    fun add(value: Any?)
}

class FrozenListBuilder(capacity: Int) : CollectionBuilder {
    private val items = ArrayList<Any?>(capacity)

    override fun add(value: Any?) {
        items.add(value)
    }

    fun build(): FrozenList = FrozenList(items.toList())
}

object ListBuilders {
    @JvmStatic
    fun withCapacity(capacity: Int): CollectionBuilder = FrozenListBuilder(capacity)
}

class CompactEntrySet(@JvmField val map: Map<*, *>)

class CompactMap<K, V> : LinkedHashMap<K, V>() {
    companion object {
        @JvmStatic
        fun <K, V> create(): CompactMap<K, V> = CompactMap()
    }
}

class FrozenMapBuilder(expectedSize: Int) {
    private val entries = LinkedHashMap<Any?, FrozenList>(expectedSize)

    fun put(key: Any?, values: FrozenList) {
        entries[key] = values
    }

    fun build(throwOnDuplicateKey: Boolean): Map<Any?, FrozenList> = entries.toMap()
}

/** ImmutableListMultimap: the lists by key and their total length. */
open class GroupedMap(@JvmField val map: Map<Any?, FrozenList>, size: Int) : ImmutableMultimapImpl(HashBackedMap(map), size)

object EmptyGroupedMap {
    @JvmField val INSTANCE = GroupedMap(emptyMap(), 0)
}

object EntryChecks {
    @JvmStatic
    fun checkEntry(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
