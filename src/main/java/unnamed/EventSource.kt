package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** A device's events (MediaEvents and debug RawEvents) as one flow. */
typealias EventStream = Flow<Any?>

typealias SharedState = SharedFlow<Any?>

/** What parses a device's frames into its events. */
interface EventSource {
    fun events(): EventStream
}
