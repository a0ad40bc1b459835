// Stand-ins for the kotlinx.coroutines and Ktor pieces that the small flow fragments name (FlowAdapter's per-collect worker, toList's collector, a pipeline step's scope) and the key store that LookupTask reaches: only the members those files call.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A shared flow's per-collect worker: hands each value on to the downstream collector. */
class SuspendWorker(private val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Where the items of a collected list come from. */
interface ItemSource<T, out Q>

/** toList's collector: adds each value to its list. */
class ListCollector<T>(private val list: MutableList<T>, @JvmField val source: ItemSource<T, *>, @JvmField val kind: Int) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        list.add(value as T)
    }
}

/** A pipeline's subject. */
interface Step

/** A pipeline interceptor's context: the pipeline's state, and emit to go on with a new subject. */
interface PipelineScope<T> {
    val state: T

    suspend fun emit(value: Any?)
}

/** A suspending key store: load a key's value, remove a key. */
interface KeyStore {
    suspend fun load(key: String): Any?

    suspend fun remove(key: String): Any?
}

/** The key store that a DelegatingAdapter holds as its delegate. */
val DelegatingAdapter.store: KeyStore
    get() = delegate as KeyStore
