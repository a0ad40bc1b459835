package unnamed

import kotlin.coroutines.Continuation

/** Keeps each new paired-device list in [buffer] and hands the previous and new lists to [callback]. */
class ProcessFlow(
    private val buffer: EventBuffer,
    private val callback: ServiceCallback,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val previous = buffer.state.value
        buffer.state.value = value as List<PairedDeviceEntity>
        callback.invoke(previous, value)
    }
}
