package unnamed

import android.net.wifi.p2p.WifiP2pManager

/** The reason codes of Wi-Fi Direct's action failures. */
object P2pReasons {
    fun describe(reason: Int): String = when (reason) {
        WifiP2pManager.ERROR -> "ERROR"
        WifiP2pManager.P2P_UNSUPPORTED -> "P2P_UNSUPPORTED"
        WifiP2pManager.BUSY -> "BUSY"
        WifiP2pManager.NO_SERVICE_REQUESTS -> "NO_SERVICE_REQUESTS"
        else -> "codigo $reason"
    }
}
