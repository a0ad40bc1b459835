// Stand-in for Firebase's Deferred: a dependency handed to its handler once it is available.
package unnamed

class DeferredSource {
    private var value: Any? = null
    private val handlers = ArrayList<AvailabilityHandler>()

    fun whenAvailable(handler: AvailabilityHandler) {
        value?.let { handler.onAvailable(it) } ?: handlers.add(handler)
    }

    fun provide(available: Any) {
        value = available
        handlers.forEach { it.onAvailable(available) }
        handlers.clear()
    }
}

/** Kind 1 keeps the dependency in the connector's reference. */
class AvailabilityHandler(private val kind: Int, private val owner: WifiDirectConnector) {
    @Suppress("UNCHECKED_CAST")
    fun onAvailable(value: Any) {
        (owner.target as java.util.concurrent.atomic.AtomicReference<Any?>).set(value)
    }
}
