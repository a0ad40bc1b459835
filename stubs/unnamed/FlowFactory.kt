// Stand-in for kotlinx.coroutines' callbackFlow under a renamed holder.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object FlowFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(block: Any): Flow<Any?> = callbackFlow(block as suspend ProducerScope<Any?>.() -> Unit)
}
