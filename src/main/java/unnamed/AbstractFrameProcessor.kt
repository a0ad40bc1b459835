package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Base que marca [running] mientras ejecuta un bloque dentro de su propio ámbito de corrutinas.
 */
abstract class AbstractFrameProcessor(
    val scope: CoroutineScopeWrapper,
    val dispatcher: CoroutineDispatcherWrapper,
    var callback: Callback2
) {
    var running = false
    val queue = AppServices(7)

    /**
     * Running is true only while the block runs inside its own coroutine scope.
     */
    suspend fun runWith(dispatcher: CoroutineDispatcherWrapper) {
        running = true
        try {
            coroutineScope(RunBlock(this@AbstractFrameProcessor, dispatcher, null, 16))
        } finally {
            running = false
        }
    }

    companion object {
        /** Avisa a cada elemento de la lista, en orden. */
        @JvmStatic
        fun runListeners(listeners: ListenerList) {
            // Listeners are called by index, in list order.
            val list = listeners.items
            for (i in list.indices) {
                list[i].handle()
            }
        }
    }
}
