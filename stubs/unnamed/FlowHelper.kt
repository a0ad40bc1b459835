// Stand-in for kotlinx.coroutines' collection helpers under a renamed holder: a flow collected on its own, a channel's items handed to a handler.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

object FlowHelper {
    private val scope = CoroutineScope(Dispatchers.Default)

    /** Collects [source] when it is a flow; anything else has nothing to collect. */
    @JvmStatic
    fun launchIn(source: Any?, extra: Array<Any?>): Job? = (source as? Flow<*>)?.launchIn(scope)

    @JvmStatic
    fun collectWith(channel: ReceiveChannel<Any?>, handler: (Any?) -> Unit, kind: Int): Job =
        scope.launch { for (item in channel) handler(item) }
}
