package unnamed

/** What the phone needs to join the glasses' Wi-Fi: the way, the media port, the network's name and key, and the glasses' address. */
class LinkCredentials(
    modeCode: Int,
    val port: Int,
    val ssid: String,
    val passphrase: String,
    val gatewayHostIp: String,
) {
    val mode: NetworkProtocol = NetworkProtocol.of(modeCode)

    /** The host the media is first looked for at. */
    val label: String get() = gatewayHostIp
}

typealias ConnectRequest = LinkCredentials

/** What joins the glasses' Wi-Fi for a screen: its connector. */
class WifiLinkHost(@JvmField val connector: WifiDirectConnector)

fun WifiDirectConnector.connect(request: LinkCredentials, completion: kotlin.coroutines.Continuation<*>): Any? =
    suspending(completion) { connect(request) }

/** The credentials, as the Wi-Fi Direct handoff names them. */
typealias WifiJoinRequest = LinkCredentials

/** connect under the name the Wi-Fi Direct handoff calls it by. */
suspend fun WifiDirectConnector.join(request: LinkCredentials): NetworkLink = connect(request)
