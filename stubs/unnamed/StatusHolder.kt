// Stand-in for kotlinx.coroutines' flowOf(value) (kind 4), flow { } (kind 6) and Kable's map of the adapter's state broadcasts
// to their state (kind 1) under their merged holder, and flow { } as the Lx link's BlockFlow: kotlinx's own builders.
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class StatusHolder(private val kind: Int, private val value: Any?) :
    Flow<Any?> by when (kind) {
        6 -> flow(value as suspend FlowCollector<Any?>.() -> Unit)
        1 -> (value as Flow<Intent>).map { it.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) }
        else -> flowOf(value)
    }, DataFlow<Any?> {
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(6, block)

    /** The collection under the names that its continuations (SuspendContinuation, SuspendContinuation6) re-enter. */
    suspend fun process(collector: FlowCollector<Any?>?) = collect(collector!!)

    suspend fun execute(collector: FlowCollector<Any?>?) = collect(collector!!)
}

class BlockFlow<T>(private val kind: Int, block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
