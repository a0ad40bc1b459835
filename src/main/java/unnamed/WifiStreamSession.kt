package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The Oudmon glasses' media over Wi-Fi: asks the glasses over BLE to raise their access point,
 * joins it and reads the media list from the glasses' server; [disconnect] stops the stream and
 * closes the glasses' Wi-Fi.
 */
class WifiStreamSession(
    val device: GlassesDevice,
    private val network: WifiDirectConnector?,
    private val http: MediaDiscovery,
    private val report: suspend (String, String?) -> Unit,
) : MediaSource {

    private var joined: NetworkLink? = null
    private var endpoint: StreamInfo? = null

    override suspend fun connect(): SdkResult<Any?> {
        endpoint?.let { return Success(it) }
        val network = network
            ?: return ErrorResult(ErrorCode.UnsupportedByModel, "Esta plataforma no sabe unirse al WiFi del device")
        val raised = device.raiseWifi(SecurityMode.Wpa2Psk)
        val credentials = (raised as? Success)?.value as? WifiCredentials
            ?: return raised as? ErrorResult ?: ErrorResult(ErrorCode.MalformedResponse, "El handoff no trajo SSID")
        return try {
            val link = network.connect(LinkCredentials(1, mediaPort, credentials.ssid, credentials.passphrase, DEFAULT_HOST))
            joined = link
            // The address the glasses gave wins over the joined network's gateway.
            val host = device.handoffAddress ?: link.gateway ?: link.host
            report("Unido a ${credentials.ssid}", "media en $host:$mediaPort")
            Success(StreamInfo(1, mediaPort, host, null).also { endpoint = it })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            device.closeWifi()
            ErrorResult(ErrorCode.NotConnected, e.message ?: e.toString())
        }
    }

    override suspend fun readMediaConfig(): SdkResult<Any?> {
        val link = joined ?: return ErrorResult(ErrorCode.NotConnected, "No hay sesion de WiFi abierta")
        val host = endpoint?.host ?: link.host
        val media = if (host == link.host) link else RedirectedNetwork(link, host, mediaPort)
        return try {
            val files = http.fetchLines(media, MediaRequest("/files/media.config", "/files/", null, mediaPort, ListingFormat.LinesOfText, 0))
            report("media.config: ${files.size} ficheros", files.joinToString { it.toString() })
            Success(files)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(ErrorCode.NotConnected, "No se pudo leer media.config: ${e.message}")
        }
    }

    /** [readMediaConfig] under the name that its continuation, [SuspendContinuation7], resumes. */
    suspend fun getConfigSync() = readMediaConfig()

    override fun currentEndpoint(): StreamInfo? = endpoint

    override fun download(file: MediaFile): Flow<DownloadEvent> = flow {
        emitAll(http.download(checkNotNull(joined), file))
    }

    /** Stops the stream, then closes the glasses' Wi-Fi within two seconds. */
    override suspend fun disconnect() {
        coroutineScope { ProbeTask(this@WifiStreamSession, 1).invoke(this) }
    }

    /** Lets the joined network go. */
    suspend fun stopStreaming() {
        endpoint = null
        val link = joined ?: return
        joined = null
        network?.disconnect(link)
    }

    companion object {
        private const val MEDIA_PORT = 80

        /** The system property that points the glasses' media port elsewhere, for runs and tests. */
        const val MEDIA_PORT_PROPERTY = "glasses.mediaPort"

        /** The port the glasses serve their media on: [MEDIA_PORT] unless [MEDIA_PORT_PROPERTY] names another. */
        private val mediaPort: Int get() = Integer.getInteger(MEDIA_PORT_PROPERTY, MEDIA_PORT)

        private const val DEFAULT_HOST = "192.168.31.1"
    }
}
