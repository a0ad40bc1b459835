package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout

/** Makes the HTTP client of a network: its sockets go over that network, with short timeouts. */
object ClientFactory : (NetworkInfo) -> HttpClient {
    override fun invoke(network: NetworkInfo): HttpClient = HttpClient(OkHttp) {
        engine {
            config {
                network.socketFactory?.let { socketFactory(it) }
            }
        }
        install(HttpTimeout) {
            connectTimeoutMillis = 4_000
            requestTimeoutMillis = 15_000
        }
        expectSuccess = false
    }
}
