package unnamed

/**
 * A SmaBle3 glasses' report on its Wi-Fi access point (frame key WifiAp): the state byte, then the SSID,
 * the password and the IP address, each led by its length in a byte, then the HTTP port, u16 big-endian.
 */
data class WifiApInfo(
    val state: Int = 0,
    val ssid: String? = null,
    val password: String? = null,
    val ip: String? = null,
    val port: Int? = null,
) {
    fun describe(): String = "estado $state, ssid ${ssid ?: "-"}, ip ${ip ?: "-"}:${port ?: "-"}"

    companion object {
        fun parse(payload: ByteArray): WifiApInfo {
            val reader = Frame().apply { data = payload; offset = 1 }
            // An empty field reads as not given.
            val ssid = reader.nextField().decodeToString().ifEmpty { null }
            val password = reader.nextField().decodeToString().ifEmpty { null }
            val ip = reader.nextField().decodeToString().ifEmpty { null }
            val at = reader.offset
            val port = if (at + 2 <= payload.size) ((payload[at].toInt() and 0xFF) shl 8) or (payload[at + 1].toInt() and 0xFF) else null
            return WifiApInfo(payload.firstOrNull()?.toInt()?.and(0xFF) ?: 0, ssid, password, ip, port)
        }
    }
}

/** The states of a [WifiApInfo] report that the handoff waits for. */
object ConnectState {
    /** The access point is up and its HTTP media server answers. */
    const val HTTP_READY = 2
}

/** The BLE link to the glasses is down, so a request could not go out. */
class LinkDownException(message: String) : Exception(message)
