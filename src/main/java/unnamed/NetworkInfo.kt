package unnamed

import javax.net.SocketFactory

/** A network joined to reach the glasses' media: its host, port and gateway, and the sockets bound to it. */
interface NetworkInfo {
    val host: String
    val port: Int
    val gateway: String?

    /** Sockets on this network; null uses the default route. */
    val socketFactory: SocketFactory? get() = null
}
