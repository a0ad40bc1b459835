package unnamed

import kotlinx.coroutines.flow.Flow

/** The log of a device session: what was sent and received, for the device's trace. */
interface SessionEvents {
    val clock: Flow<*>
}
