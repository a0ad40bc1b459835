// Stand-in for kotlinx.coroutines' flowOf(value) (kind 4), flow { } (kind 6) and Kable's map of the adapter's state broadcasts to their state (kind 1) under their merged holder.
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusHolder(private val kind: Int, private val value: Any?) : Flow<Any?> {
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(6, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> (value as Flow<Intent>).collect { collector.emit(it.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) }
            6 -> (value as suspend FlowCollector<Any?>.() -> Unit).invoke(collector)
            else -> collector.emit(value)
        }
    }
}
