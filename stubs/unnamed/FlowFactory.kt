// Stand-in for kotlinx.coroutines' callbackFlow under a renamed holder.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object FlowFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(block: Any): Flow<Any?> = callbackFlow {
        (block as suspend ProducerScope<Any?>.() -> Unit).invoke(if (block is RunBlock) ProducerChannelScope(this) else this)
    }
}

/**
 * The callbackFlow's scope under the name that RunBlock's bodies cast it to: offer sends without suspending. Their
 * awaitClose goes to the scope itself ([ChannelAwait]), as kotlinx.coroutines' awaitClose runs on the producer alone.
 */
interface ProducerChannel {
    fun offer(value: Any?): Boolean
}

class ProducerChannelScope(@JvmField val scope: ProducerScope<Any?>) : ProducerScope<Any?> by scope, ProducerChannel {
    @Suppress("OVERRIDE_DEPRECATION")
    override fun offer(value: Any?): Boolean = scope.trySend(value).isSuccess
}
