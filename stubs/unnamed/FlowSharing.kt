// Stand-in for kotlinx.coroutines' shareIn, SharingStarted.WhileSubscribed and ChannelFlowBuilder under the minified names the callers use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

object FlowUtilsKt {
    @JvmStatic
    fun <T> share(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted): HotFlow<T> = HotFlow.of(flow.shareIn(scope, started))
}

/** A SharedFlow under the name the Kable and ML Kit pieces type it. */
interface HotFlow<T> : SharedFlow<T>, DataFlow<T> {
    companion object {
        fun <T> of(flow: SharedFlow<T>): HotFlow<T> = object : HotFlow<T>, SharedFlow<T> by flow {}
    }
}

/** WhileSubscribed: shares while collected and [stopTimeoutMillis] after, keeping the replay [replayExpirationMillis]. */
open class Flow2(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

/** WhileSubscribed under the name Kable's shared flows give it. */
class Limits2(stopTimeoutMillis: Long, replayExpirationMillis: Long) : Flow2(stopTimeoutMillis, replayExpirationMillis)

/** channelFlow over [block] (a suspend ProducerScope lambda) with the given buffer; the last two are the overflow and flags. */
@Suppress("UNCHECKED_CAST")
class Flow2Impl(block: Any, context: CoroutineContext, capacity: Int, overflow: Int, flags: Int) :
    Flow<Any?> by channelFlow(block as suspend ProducerScope<Any?>.() -> Unit).buffer(capacity).flowOn(context)

object ListUtils {
    /** Kotlin's MutableCollection.addAll(Iterable). */
    @JvmStatic
    fun <T> addAll(target: MutableCollection<T>, items: Iterable<T>): Boolean = target.addAll(items)

    @JvmStatic
    fun <T> mutableOf(items: Array<T>): MutableList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> last(items: List<T>): T = items.last()
}

/** Function0's invoke under the name the callers use. */
fun <R> Function0<R>.call(): R = invoke()

/** Compose's State holder as a composable's restart block keeps it. */
interface StateHolder : StateFlowValue

/** A flow that a holder builds or shares, under the name Kable's and ML Kit's holders type it. */
interface DataFlow<T> : Flow<T>

/** A holder of a flow: collecting the holder collects [flow]. */
interface FlowSupplier : Flow<Any?> {
    fun flow(): DataFlow<*>

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = (flow() as Flow<Any?>).collect(collector)
}

/** kotlinx.coroutines' Channel(capacity, onBufferOverflow) under its minified name; the last argument is the defaults' mask. */
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, overflow: Int, mask: Int): kotlinx.coroutines.channels.Channel<Any?> =
        kotlinx.coroutines.channels.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.entries[overflow])
}
