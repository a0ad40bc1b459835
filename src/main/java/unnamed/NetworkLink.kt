package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.p2p.WifiP2pManager
import javax.net.SocketFactory

/** A network joined to reach the glasses, held until [WifiDirectConnector.disconnect] lets it go. */
abstract class NetworkLink(override val host: String, override val port: Int, override val gateway: String?) : NetworkInfo

/** The glasses' access point, joined through a network request; [callback] keeps it held. */
class WifiNetworkLink(
    host: String,
    port: Int,
    gateway: String?,
    val network: Network,
    val callback: ConnectivityManager.NetworkCallback,
) : NetworkLink(host, port, gateway) {
    override val socketFactory: SocketFactory? get() = network.socketFactory
}

/** A Wi-Fi Direct group with the glasses, on its manager's channel. */
class P2pLink(
    host: String,
    port: Int,
    val manager: WifiP2pManager,
    val channel: WifiP2pManager.Channel,
) : NetworkLink(host, port, null)

/** A fixed address on a network already joined. */
class StaticNetwork(host: String, port: Int) : NetworkLink(host, port, null)

/** Another host and port reached over a joined network's sockets. */
class RedirectedNetwork(val joined: NetworkLink, host: String, port: Int) : NetworkLink(host, port, joined.gateway) {
    override val socketFactory: SocketFactory? get() = joined.socketFactory
}

/** The joined network, as the Wi-Fi Direct handoff names it. */
typealias JoinedNetwork = NetworkLink
