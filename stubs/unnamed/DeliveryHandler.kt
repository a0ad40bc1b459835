// Stand-in for the handler a channel-backed event delivery calls when its scope completes.
package unnamed

fun interface DeliveryHandler {
    fun onClosed(cause: Throwable?)
}
