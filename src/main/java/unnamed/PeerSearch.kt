package unnamed

import android.net.wifi.p2p.WifiP2pManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Kind 1: asks for the peers until the glasses (named by the network's SSID) are among them, and
 * gives their device. The caller bounds it with a timeout.
 */
class PeerSearch(
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val credentials: LinkCredentials,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        while (true) {
            val peers = suspendCancellableCoroutine { k -> manager.requestPeers(channel) { k.resume(it) } }
            val device = peers?.deviceList?.firstOrNull { it.deviceName == credentials.ssid }
            if (device != null) return device
            delay(500L)
        }
    }
}
