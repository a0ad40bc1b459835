/*
 * Connects to the glasses' media over WiFi: it asks the glasses over the control transport to
 * bring up WiFi, joins that network and reads `media.config` over HTTP. connect() starts a
 * collector that merges the TLV tags of every notification into one shared state flow. handoff()
 * or softApHandoff() then sends the WiFi config, waits on that flow for the status tag and the
 * address tag, and joins the network. On success they fill endpoint, mediaNetwork and
 * mediaConfigRequest, which readMediaConfig() and download() depend on, so connect() must succeed
 * first. release() clears these fields and leaves the joined network.
 */
package unnamed

import java.security.SecureRandom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Fuente de media que pide a la gafa, por BT, que levante su WiFi (grupo P2P o SoftAP),
 * se une a esa red y lee `media.config` por HTTP.
 */
internal class P2pHandoffSource(
    val transport: ControlClient,
    val scope: CoroutineScope,
    val network: WifiDirectConnector?,
    val httpClient: MediaDiscovery?,
    val mode: Int,
) : MediaSource {

    /**
     * Set only at the end of a successful handoff and cleared by release(); connect() treats it
     * together with mediaNetwork as already connected.
     */
    var endpoint: MediaEndpoint? = null

    // Red a la que nos unimos con el conector; se suelta en release().
    var joinedNetwork: JoinedNetwork? = null

    // Red por la que se habla HTTP con la gafa.
    var mediaNetwork: JoinedNetwork? = null

    /**
     * Path, port and response format for reading media.config; while null, fetchMediaConfig()
     * returns null without any request.
     */
    var mediaConfigRequest: MediaRequest? = null

    /**
     * Lee `media.config`. En modo P2P, si no contesta, se reinicia el P2P de la gafa,
     * se repite el handoff y se vuelve a intentar una vez.
     */
    override suspend fun readMediaConfig(): SourceResult {
        fetchMediaConfig()?.let { return Success(it) }
        // SoftAP mode gets no retry: the first failed read is final.
        if (mode == SOFTAP_MODE) {
            return Failure(ErrorCode.NotConnected, "No se pudo leer media.config en el SoftAP de la gafa")
        }
        transport.log("media.config no contesto: se reinicia el P2P y se repite el handoff", null)
        // release() must run before connect(), because connect() returns the cached endpoint while
        // endpoint and mediaNetwork are still set and would not repeat the handoff.
        transport.send(Command.Control, GlassPackets.tlv(13, byteArrayOf(1)), "reiniciar P2P")
        release()
        when (val reconnect = connect()) {
            is Failure -> return reconnect
            is Success -> Unit
        }
        // Second and last read; a failed reconnect has already returned its own Failure above.
        fetchMediaConfig()?.let { return Success(it) }
        return Failure(ErrorCode.NotConnected, "No se pudo leer media.config tras reiniciar el P2P")
    }

    override fun currentEndpoint(): MediaEndpoint? = endpoint

    /**
     * Handoff principal: escucha los tags que notifica la gafa mientras se le pide levantar
     * su WiFi y se une a ella. Si falla, se suelta la red y se avisa a la gafa.
     */
    override suspend fun connect(): SourceResult {
        // Local copy of the nullable property so the rest of connect() uses it as non-null.
        val network = network
            ?: return Failure(ErrorCode.UnsupportedByModel, "Esta plataforma no sabe unirse al WiFi del device")
        if (httpClient == null) {
            return Failure(ErrorCode.UnsupportedByModel, "Sin cliente HTTP")
        }
        val current = endpoint
        // Both must be set to reuse the connection; an endpoint without a media network falls
        // through to a fresh handoff.
        if (current != null && mediaNetwork != null) {
            return Success(current)
        }
        // Clears any half-finished state and leaves a previously joined network before starting
        // again.
        release()
        // Later notifications overwrite earlier values of the same tag, so each tag keeps only its
        // latest payload; the handoff waits are read from this flow.
        val tags = MutableStateFlow<Map<Int, ByteArray>>(emptyMap())
        val listening = CompletableDeferred<Unit>()
        // The collector runs in the external scope rather than as a child of connect(), so it has
        // to be cancelled explicitly in finally.
        val listener = scope.launch {
            transport.notifications
                .onSubscription { listening.complete(Unit) }
                .collect { packet -> tags.update { it + TlvCodec.decode(packet.payload).tags } }
        }
        try {
            // Waits until the collector is subscribed, so a notification sent right after the WiFi
            // request is not missed.
            listening.await()
            val result = handoff(network, tags)
            if (result is Failure) {
                release()
                sendTransferDone()
            }
            return result
        } catch (e: CancellationException) {
            withContext(NonCancellable) {
                release()
                sendTransferDone()
            }
            throw e
        } catch (e: Exception) {
            release()
            sendTransferDone()
            return Failure(ErrorCode.NotConnected, e.message ?: e.toString())
        } finally {
            // Runs on every exit path, so tags stops updating once connect() returns.
            listener.cancel()
        }
    }

    /**
     * The flow is cold: the null checks run only when it is collected and throw
     * IllegalStateException if connect() has not succeeded.
     */
    override fun download(file: MediaFile): Flow<DownloadEvent> = flow {
        emitAll(checkNotNull(httpClient).download(checkNotNull(mediaNetwork), file))
    }

    /** Avisa a la gafa de que la transferencia ha terminado y suelta la red. */
    override suspend fun disconnect() {
        // The glasses are notified before the network is left.
        sendTransferDone()
        release()
    }

    suspend fun release() {
        endpoint = null
        mediaNetwork = null
        mediaConfigRequest = null
        // joinedNetwork is nulled before leave(), so a repeated release() returns here and leaves
        // the network only once.
        val joined = joinedNetwork ?: return
        joinedNetwork = null
        network?.leave(joined)
    }

    /** Devuelve la lista de `media.config`, o null si no hay red o la lectura falla. */
    suspend fun fetchMediaConfig(): List<*>? {
        val media = mediaNetwork ?: return null
        val request = mediaConfigRequest ?: return null
        val client = httpClient ?: return null
        return try {
            // Allows 8 s for the read; a timeout ends in the catch below as null.
            val list = withTimeout(8000L) { client.fetchLines(media, request) }
            transport.log("media.config: " + list.size + " ficheros", list.joinToString { it.toString() })
            list
        } catch (e: CancellationException) {
            // withTimeout throws TimeoutCancellationException, a subclass of
            // CancellationException; only that case is swallowed, and real cancellation
            // propagates.
            if (e !is TimeoutCancellationException) throw e
            null
        } catch (e: Exception) {
            transport.warn("media.config fallo: " + e.message, null)
            null
        }
    }

    /** Handoff por grupo P2P; en modo SoftAP delega en [softApHandoff]. */
    suspend fun handoff(network: WifiDirectConnector, tags: MutableStateFlow<Map<Int, ByteArray>>): SourceResult {
        if (mode == SOFTAP_MODE) {
            return softApHandoff(network, tags)
        }
        // For example, "Glass3f0a" as the SSID with an 8-character hex key.
        val ssid = "Glass" + randomHex(4)
        val psk = randomHex(8)
        val reply = transport.request(Command.Control, GlassPackets.wifiConfig(1, ssid, psk))
            ?: return Failure(ErrorCode.Timeout, "La gafa no contesto a la info WiFi (0A)")
        // The third payload byte is the state. A reply shorter than three bytes counts as
        // accepted; any non-zero state is a rejection.
        val state = reply.payload.getOrNull(2)?.toInt()
        if (state != null && state != 0) {
            return Failure(ErrorCode.Unknown, "La gafa rechazo la info WiFi (estado $state)")
        }
        transport.log("Handoff P2P: $ssid", "0A modo P2P \u00b7 esperando tag 19")
        // Because tags is a StateFlow, a tag 19 already received counts at once. States lacking
        // tag 19, or with an empty payload, are skipped.
        val status = withTimeoutOrNull(15000L) {
            tags.mapNotNull { it[19]?.firstOrNull()?.toInt() }.first()
        } ?: return Failure(ErrorCode.Timeout, "La gafa no dijo que el P2P este arriba (tag 19) en 15 s")
        if (status != 0) {
            val reason = when (status) {
                1 -> "WiFi desconectado"
                2 -> "timeout"
                3 -> "fallo"
                else -> "desconocido"
            }
            return Failure(ErrorCode.MalformedResponse, "La gafa no levanto el P2P (tag 19 = $status: $reason)")
        }
        val joined = network.join(WifiJoinRequest(2, 8080, ssid, psk, "192.168.49.1"))
        // Stored right after join so that release() can leave the network even if a later step
        // fails.
        joinedNetwork = joined
        transport.log("Grupo P2P formado con $ssid", "esperando tag 15 (direccion de la gafa)")
        val addressBytes = withTimeoutOrNull(25000L) {
            tags.mapNotNull { it[15] }.first()
        } ?: error("La gafa no dijo su direccion (tag 15) en 25 s")
        val address = MediaAddressCodec.decode(addressBytes)
            ?: error("Tag 15 ilegible: " + Hex.encode(addressBytes))
        transport.log(
            "Media de la gafa en " + address.host + ":" + address.port + address.path,
            Hex.encode(addressBytes),
        )
        // Only protocol 0 is served; the request path is the address path plus "media.config", so
        // "/files/" gives "/files/media.config".
        if (address.protocol == 0) {
            mediaNetwork = StaticNetwork(address.host, address.port)
            mediaConfigRequest = MediaRequest(
                address.path + "media.config",
                address.path,
                null,
                address.port,
                ResponseFormat.LinesOfText,
                76,
            )
            val current = MediaEndpoint(2, address.port, address.host, null)
            endpoint = current
            return Success(current)
        }
        return Failure(
            ErrorCode.UnsupportedByModel,
            "La gafa sirve la media con protocolo " + address.protocol + ", no HTTP",
        )
    }

    /**
     * Handoff por el SoftAP de la gafa. Si la gafa está ocupada se espera a que quede
     * en reposo y se repite el 0A una vez más.
     */
    suspend fun softApHandoff(network: WifiDirectConnector, tags: MutableStateFlow<Map<Int, ByteArray>>): SourceResult {
        // If there is no reply or a tag is missing, identity and counters stay null and the random
        // fallback credentials are used.
        val info = transport.request(Command.QueryInfo, GlassPackets.queryTags(listOf(6, 13)))
        val infoTags = info?.let { TlvCodec.decode(it.payload).tags }
        val identity = infoTags?.get(6)
        val counters = infoTags?.get(13)
        if (counters != null) {
            transport.log("Contadores de media (tag 13)", Hex.encode(counters))
        }
        // SSID derivado del tag 6 y clave aleatoria; si no llega el tag, se inventan ambos.
        var credentials: Pair<String, String>? = null
        if (identity != null && identity.isNotEmpty()) {
            // Each identity byte becomes two lowercase hex digits. Bytes 0x1a 0x2b give SSID
            // "w1a2b"; the key is 8 random hex chars.
            val suffix = identity.joinToString("") { "%02x".format(it) }
            credentials = Pair("w$suffix", randomHex(8))
        }
        val (ssid, psk) = credentials ?: Pair("Glass" + randomHex(4), randomHex(8))

        // The loop sends the 0A request at most twice, and a retry happens only after a busy
        // status.
        var attempt = 1
        while (true) {
            // Drops any stale status so the wait below sees only a tag 19 sent after this request;
            // otherwise an old busy value would be read immediately.
            tags.update { it - 19 }
            val reply = transport.request(Command.Control, GlassPackets.wifiConfig(0, ssid, psk))
                ?: return Failure(ErrorCode.Timeout, "La gafa no contesto a la info WiFi (0A)")
            val state = reply.payload.getOrNull(2)?.toInt()
            if (state != null && state != 0) {
                return Failure(
                    ErrorCode.MalformedResponse,
                    "la gafa no levanto su WiFi; con bateria baja suele negarse (estado $state al 0A)",
                )
            }
            transport.log("Handoff SoftAP: $ssid", "0A modo 0 (intento $attempt) \u00b7 esperando tag 19")
            val status = withTimeoutOrNull(10000L) {
                tags.mapNotNull { it[19]?.firstOrNull()?.toInt() }.first()
            } ?: return Failure(
                ErrorCode.MalformedResponse,
                "la gafa no levanto su WiFi; con bateria baja suele negarse (tag 19 no llego en 10 s)",
            )
            // 0 proceeds to join; 1 to 3 are final failures; any other value counts as busy.
            when (status) {
                0 -> break
                1, 2, 3 -> {
                    val reason = when (status) {
                        1 -> "WiFi desconectado"
                        2 -> "timeout"
                        else -> "fallo"
                    }
                    return Failure(
                        ErrorCode.MalformedResponse,
                        "la gafa no levanto su WiFi; con bateria baja suele negarse (tag 19 = $status: $reason)",
                    )
                }
                else -> {
                    if (attempt >= 2) {
                        return Failure(
                            ErrorCode.MalformedResponse,
                            "la gafa no levanto su WiFi; con bateria baja suele negarse (sigue ocupada: tag 19 = " +
                                status + " tras " + attempt + " intentos)",
                        )
                    }
                    transport.log("La gafa esta ocupada (tag 19 = $status)", "se espera a reposo y se repite el 0A")
                    // Tag 19 still holds the busy value here, so this waits up to 20 s for a later
                    // 0; the loop then clears the tag and repeats the request.
                    withTimeoutOrNull(20000L) {
                        tags.mapNotNull { it[19]?.firstOrNull()?.toInt() }.first { it == 0 }
                    } ?: return Failure(
                        ErrorCode.MalformedResponse,
                        "la gafa no levanto su WiFi; con bateria baja suele negarse (siguio ocupada 20 s: tag 19 = " +
                            status + ")",
                    )
                    attempt += 1
                }
            }
        }

        val joined = network.join(WifiJoinRequest(1, 80, ssid, psk, "192.168.31.1"))
        joinedNetwork = joined
        transport.log("Unido a $ssid", "gateway=" + (joined.gateway ?: "?") + " \u00b7 mirando el tag 15")
        // Uses tag 15 if it has already arrived, otherwise waits only 2 s; null falls back to the
        // default location.
        val addressBytes = tags.value[15] ?: withTimeoutOrNull(2000L) {
            tags.mapNotNull { it[15] }.first()
        }
        // The address is kept only for an HTTP tag 15; an unreadable, missing or non-HTTP tag
        // gives port 80 and "/files/" with no address.
        val album = if (addressBytes == null) {
            AlbumLocation(null, 80, "/files/", "sin tag 15: se usa el puerto 80 y /files/ medidos en P2P")
        } else {
            val address = MediaAddressCodec.decode(addressBytes)
            if (address == null) {
                AlbumLocation(null, 80, "/files/", "tag 15 ilegible: se usa el puerto 80 y /files/ medidos en P2P")
            } else if (address.protocol == 0) {
                AlbumLocation(
                    address,
                    address.port,
                    address.path,
                    "tag 15 HTTP: " + address.host + ":" + address.port + address.path,
                )
            } else {
                AlbumLocation(
                    null,
                    80,
                    "/files/",
                    "tag 15 ignorado (" + address.host + ":" + address.port + address.path + " protocolo " +
                        address.protocol +
                        ", no es HTTP: en este modo es el video en directo): se usa el puerto 80 y /files/",
                )
            }
        }
        transport.log(
            "Album en " + album.port + album.path + ": " + album.note,
            addressBytes?.let { Hex.encode(it) },
        )

        // A redirect happens only if the address matches neither the joined host nor the gateway
        // on the joined port; for example, the gateway on another port is redirected.
        val address = album.address
        // Si el tag 15 apunta a otro host o puerto que la red unida, se redirige a él.
        val media = if (address != null &&
            (address.host != joined.host || address.port != joined.port) &&
            (address.host != joined.gateway || address.port != joined.port)
        ) {
            RedirectedNetwork(joined, address.host, address.port)
        } else {
            joined
        }
        mediaNetwork = media
        mediaConfigRequest = MediaRequest(
            album.path + "media.config",
            album.path,
            null,
            album.port,
            ResponseFormat.LinesOfText,
            76,
        )
        // Prefers the tag 15 host, then the gateway, then the joined host.
        val host = address?.host ?: joined.gateway ?: joined.host
        val current = MediaEndpoint(1, album.port, host, null)
        endpoint = current
        return Success(current)
    }

    suspend fun sendTransferDone() {
        // Sent both after a failed connect() and from disconnect().
        transport.send(Command.Control, GlassPackets.transferState(2), "estado WifiTransferFileDone")
    }

    companion object {
        // En este modo la gafa levanta su propio SoftAP; en otro caso se forma un grupo P2P.
        private const val SOFTAP_MODE = 2

        /**
         * One shared generator supplies every SSID and key character.
         */
        private val secureRandom = SecureRandom()

        /** Cadena hexadecimal aleatoria de [length] caracteres (SSID y clave del WiFi). */
        @JvmStatic
        fun randomHex(length: Int): String {
            val builder = StringBuilder()
            for (index in 0 until length) {
                builder.append("0123456789abcdef"[secureRandom.nextInt(16)])
            }
            return builder.toString()
        }
    }
}
