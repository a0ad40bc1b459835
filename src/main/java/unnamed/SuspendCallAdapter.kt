/*
 * Turns caseIndex into one call on the source: 1 and 3 refresh, 2 and 5 sync, 4 and 6 stop, and 0
 * or any other index starts it.
 */
package unnamed

import unnamed.ControlledSource as Source

internal class SuspendCallAdapter(
    private val caseIndex: Int,
    private val source: Source,
) {
    /** As DispatchTask's kind 11 builds it: the source, a completion and the case. */
    constructor(source: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, source as Source)

    suspend fun run() {
        // Negative or large indexes also fall to start.
        when (caseIndex) {
            0 -> source.start()
            1 -> source.refresh()
            2 -> source.sync()
            3 -> source.refresh()
            4 -> source.stop()
            5 -> source.sync()
            6 -> source.stop()
            else -> source.start()
        }
    }
}
