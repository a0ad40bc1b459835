// Stand-in for kotlinx.coroutines' completion handler that closes a channel-backed delivery when its scope ends.
package unnamed

class ScopeCompletionHandler(val handler: DeliveryHandler, val store: ModelStore, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handler.onClosed(cause)
}
