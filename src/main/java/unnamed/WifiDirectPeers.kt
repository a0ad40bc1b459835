package unnamed

import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager

/** The Wi-Fi Direct peer that the peer lookup waits for, by its advertised name. */
class PeerTarget(@JvmField val deviceName: String)

/** Hands the peer list that requestPeers answers to the waiting lookup. */
class PeersListener(private val request: CancellableTask) : WifiP2pManager.PeerListListener {
    override fun onPeersAvailable(peers: WifiP2pDeviceList?) {
        request.resumeWith(Result.success(peers?.deviceList?.toList() ?: emptyList<Any?>()))
    }
}
