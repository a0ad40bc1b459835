/*
 * Forwards every collected value into the channel, wrapped with this collector's index, then waits
 * on Delays.awaitNext before emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(
    val channel: SignalChannel,
    val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(
            IndexedEmission(
                index = index,
                value = value,
            )
        )
        Delays.awaitNext()
    }

}
