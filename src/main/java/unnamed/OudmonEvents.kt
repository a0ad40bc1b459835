package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** The events of an Oudmon session: each frame it receives, parsed by StyleTransform (kind 5). */
object OudmonEvents {
    @JvmStatic
    suspend fun produce(transform: StyleTransform, channel: ProducerScope<Any?>) {
        val state = SessionState()
        val router = EventRouter(FlowCollector { channel.send(it) })
        (transform.primary as OudmonSession).status.collect { transform.onPacket(it, state, router) }
    }
}
