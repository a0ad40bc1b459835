// Stand-in for the consumer of a channel-backed event delivery.
package unnamed

fun interface ChannelConsumer {
    fun consume(value: Any?)
}
