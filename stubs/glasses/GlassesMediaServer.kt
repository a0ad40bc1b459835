// Stand-in for the glasses' Wi-Fi media server: a local HTTP server on 127.0.0.1 that lists and serves the files it holds.
package glasses

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * "/" lists every file as JSON (`{"media":[{"path":...}]}`), "<folder>/media.config" the names in
 * that folder one a line, and any file's path gives its bytes; anything else is 404.
 */
class GlassesMediaServer(port: Int = 0) {
    /** Files by path, such as "/photos/IMG_1.jpg". */
    val files = ConcurrentHashMap<String, ByteArray>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body: ByteArray? = when {
                path == "/" -> files.keys.sorted()
                    .joinToString(",", "{\"media\":[", "]}") { "{\"path\":\"$it\"}" }.toByteArray()
                path.endsWith("/media.config") -> {
                    val folder = path.removeSuffix("media.config")
                    files.keys.filter { it.startsWith(folder) }.sorted()
                        .joinToString("\n") { it.removePrefix(folder) }.toByteArray()
                }
                else -> files[path]
            }
            exchange.use {
                if (body == null) {
                    it.sendResponseHeaders(404, -1)
                } else {
                    it.sendResponseHeaders(200, body.size.toLong())
                    it.responseBody.write(body)
                }
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
