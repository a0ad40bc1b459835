// Stand-in for kotlinx's MutableSharedFlow factory (replay, extra buffer; the overflow is left at SUSPEND) under its minified name.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlowFactory {
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, overflow: Any?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity)
}
