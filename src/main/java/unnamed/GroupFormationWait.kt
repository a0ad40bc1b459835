/*
 * Asks the Wi-Fi P2P manager for connection info every 500 ms and returns the first info whose
 * group is formed.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/** Kind 8: asks for the connection info until the group is formed, and gives it. */
class GroupFormationWait(
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        while (true) {
            // requestConnectionInfo answers through a listener, so the coroutine suspends until
            // that listener resumes it. The loop has no limit, so only cancelling the caller ends
            // it without a formed group.
            val info = suspendCancellableCoroutine { k -> manager.requestConnectionInfo(channel) { k.resume(it) } }
            if (info != null && info.groupFormed) return info
            delay(500L)
        }
    }
}
