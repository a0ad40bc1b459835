/*
 * Runs awaitGesture on the held PointerScope and returns its result.
 */
package unnamed

class ReceiverAction(private val receiver: PointerScope) {

    suspend fun invoke(): Any? = awaitGesture(receiver)
}
