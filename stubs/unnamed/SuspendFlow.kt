// Stand-in for kotlinx.coroutines' onEach flow under its merged names (SuspendFlow, kind 2; FlowStage in the Lx link): kotlinx's onEach.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

open class SuspendFlow<T>(upstream: Flow<T>, action: suspend (T) -> Unit, private val kind: Int) : Flow<T> by upstream.onEach(action)

typealias FlowStage<T> = SuspendFlow<T>

/** The onEach flow under another minified name. */
class CollectFlow(upstream: Flow<Any?>, action: suspend (Any?) -> Unit, kind: Int) : SuspendFlow<Any?>(upstream, action, kind)
