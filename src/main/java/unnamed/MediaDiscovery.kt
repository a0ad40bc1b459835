/*
 * Finds media files served over HTTP by a device on a given network, and downloads them. Candidate
 * host and port pairs are probed in order, and each answer is parsed as a plain line listing or as
 * one of several JSON shapes. One HttpClient is cached for the NetworkInfo it was built for. The
 * host that last answered is kept across calls and tried first. probe turns timeouts and errors
 * into null, so callers can tell no answer (null) from an answer with no files (empty list).
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import timber.log.Timber

class MediaDiscovery(private val errorReporter: suspend (String, String?) -> Unit) {

    /**
     * Set by discoverMedia to the address that listed files, or else to the first that answered
     * empty; cleared once it stops giving files.
     */
    private var lastWorkingHost: HostAddress? = null
    /**
     * Holds the client together with the network it was made for, so clientFor can reuse it while
     * the same network object is passed in.
     */
    private var cachedClient: CachedEntry? = null
    private val clientFactory: (NetworkInfo) -> HttpClient = ClientFactory

    private fun clientFor(network: NetworkInfo): HttpClient {
        val cachedEntry = this.cachedClient
        if (cachedEntry != null) {
            val cachedNetwork = cachedEntry.network
            val cached = cachedEntry.client
            // The check is by identity: a distinct NetworkInfo with equal contents still builds a
            // new client.
            if (cachedNetwork === network) {
                return cached
            }
        }
        val client = this.clientFactory.invoke(network)
        val cachedEntry2 = this.cachedClient
        if (cachedEntry2 != null) {
            // the previous client is closed unless the factory handed back the same instance
            cachedEntry2.client.takeIf { it !== client }?.close()
        }
        this.cachedClient = CachedEntry(network, client)
        return client
    }

    suspend fun download(network: NetworkInfo, file: MediaFile, consume: suspend (HttpResponse) -> Unit) {
        val url = file.url
        val client = clientFor(network)
        // The response is only valid inside execute's block, so consume must finish reading it
        // there.
        client.prepareGet(url).execute { response -> consume(response) }
    }

    /** The files a plain listing names, each in the request's folder on the network's host. */
    suspend fun fetchLines(network: NetworkInfo, request: MediaRequest): List<MediaFile> {
        val host = HostAddress(network.host, request.port)
        val response = clientFor(network).get(buildUrl(host, request.path))
        // A status outside 2xx throws IllegalStateException instead of returning an empty list.
        check(response.status.value in 200..299) { "GET $host${request.path} -> HTTP ${response.status.value}" }
        return response.bodyAsText().lineSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .mapNotNull { MediaFile.fromUrl(buildUrl(host, request.basePath + it)) }
            .toList()
    }

    /** Downloads a file and gives its bytes. */
    fun download(network: NetworkInfo, file: MediaFile): Flow<DownloadEvent> = flow {
        // The body has to be copied out inside the download block, because the response is
        // released when that block returns.
        var bytes = ByteArray(0)
        download(network, file) { response ->
            check(response.status.value in 200..299) { "GET ${file.url} -> HTTP ${response.status.value}" }
            bytes = response.bodyAsBytes()
        }
        // Exactly one Completed event is emitted, after the whole body is read; a bad status
        // throws from the flow first.
        emit(DownloadEvent.Completed(file, bytes))
    }

    suspend fun listFiles(
        network: NetworkInfo,
        host: HostAddress,
        path: String,
        format: ListingFormat,
        kind: MediaKind
    ): List<MediaFile> {
        val client = clientFor(network)
        val response = client.get(buildUrl(host, path))
        // Outside 2xx the body is never read, so the reporter gets null as its detail; otherwise
        // it gets up to 400 characters.
        val body = if (response.status.value in 200..299) response.bodyAsText() else ""
        errorReporter("GET $host$path -> HTTP ${response.status.value}", body.take(400).ifEmpty { null })
        if (response.status.value !in 200..299) {
            return emptyList()
        }
        // A body starting with "{" is parsed as JSON even when the caller asked for a plain
        // listing.
        val looksLikeJson = body.trimStart().startsWith("{")
        val paths: Sequence<String> = if (format != ListingFormat.Json && !looksLikeJson) {
            // plain listing: one file name per line
            body.lineSequence().map { it.trim() }.map { kind.pathOf(it) }
        } else {
            // Invalid JSON, or a top level that is not an object, leaves root null, which ends in
            // the regex fallback below.
            val root = runCatching { Json.parseToJsonElement(body) as? JsonObject }.getOrNull()
            // First shape: {"media":[{"path":"..."}]}; entries without a string path are skipped.
            val media = root?.get("media") as? JsonArray
            if (media != null) {
                media.asSequence()
                    .map { entry -> (entry as? JsonObject)?.let { stringField(it, "path") } }
                    .filterNotNull()
            } else {
                val groups = listOf("photos", "videos", "audios").mapNotNull { root?.get(it) as? JsonObject }
                // Second shape: "photos", "videos" and "audios" objects, used only if at least one
                // of them has a "files" array.
                if (groups.isNotEmpty() && groups.any { it["files"] is JsonArray }) {
                    groups.asSequence().flatMap { group ->
                        (group["files"] as? JsonArray).orEmpty()
                            .mapNotNull { entry -> (entry as? JsonObject)?.let { stringField(it, "path") } }
                    }
                } else {
                    // no known structure: pick quoted media file names out of the raw text
                    fileNamePattern.findAll(body)
                        .map { it.groupValues[1] }
                        .map { it.substringAfterLast('/') }
                        .map { kind.pathOf(it) }
                }
            }
        }
        // Blank paths are dropped, buildUrl adds any missing leading slash, and duplicate URLs
        // keep their first occurrence.
        return paths
            .filter { it.isNotBlank() }
            .map { MediaFile.fromUrl(buildUrl(host, it)) }
            .filterNotNull()
            .distinctBy { it.url }
            .toList()
    }

    /**
     * Returns files from the first address that lists any, an empty list if addresses answered but
     * none listed files, and null if none answered.
     */
    suspend fun discoverMedia(network: NetworkInfo, kind: MediaKind): List<MediaFile>? {
        // The remembered host is tried first; a null or empty result clears it and starts a full
        // scan.
        val known = lastWorkingHost
        if (known != null) {
            val files = probe(network, known, kind)
            if (!files.isNullOrEmpty()) {
                return files
            }
            errorReporter("La direccion que funcionaba dejo de contestar ($known): se vuelve a buscar", null)
            lastWorkingHost = null
        }

        val host = network.host
        val port = network.port
        val gateway = network.gateway
        // Candidate hosts in order: the gateway, the network host, then the fallback hosts; blank
        // or missing entries are skipped.
        val ips = listOfNotNull(
            if (gateway == null || gateway.isBlank()) null else gateway,
            if (host.isBlank()) null else host,
            *fallbackHosts().toTypedArray()
        )
        // The network's port is used only if it is in 1..65535. With hosts [G, H] and port 8080
        // the pairs are G:8080, G:8080, G:80, H:8080, and so on, and distinct removes the repeats.
        val ports = listOfNotNull(if (port < 1 || port >= 65536) null else port, 8080, 80)
        val hostPairs = ips.flatMap { ip -> ports.map { p -> HostAddress(ip, p) } }
        val candidates = hostPairs.distinct()

        // One summary per probed address, passed as detail on success or logged when nothing
        // answers.
        val ganados = mutableListOf<String>()
        // first address that answered but listed nothing
        var failedAddress: HostAddress? = null

        // Probes run one after another and stop at the first address that lists at least one file.
        for (h in candidates) {
            val arch = probe(network, h, kind)
            ganados.add("$h ${if (arch == null) "sin respuesta" else "${arch.size} ficheros"}")
            if (arch != null) {
                if (arch.isNotEmpty()) {
                    lastWorkingHost = h
                    errorReporter("Media HTTP en $h", ganados.joinToString(" · "))
                    return arch
                }
                if (failedAddress == null) {
                    failedAddress = h
                }
            }
        }

        if (failedAddress == null) {
            LogHelper.warn(
                "ninguna direccion contesto (gateway ${network.gateway ?: "desconocido"}): " +
                    ganados.joinToString(" · ")
            )
            return null
        }
        // The empty-answering address is remembered, so the next call probes it first, gets an
        // empty list again, clears it, and rescans.
        lastWorkingHost = failedAddress
        errorReporter("$failedAddress contesta pero no lista ficheros", ganados.joinToString(" · "))
        return emptyList()
    }

    /** The URLs of the media listed on the handoff's network; fails when no address answers. */
    suspend fun discoverMedia(network: NetworkInfo, config: HandoffConfig): List<String> =
        checkNotNull(discoverMedia(network, config.kind)) { "ninguna direccion contesto" }.map { it.url }

    /**
     * Always asks for "/" in JSON format. Because listFiles returns an empty list on a non-2xx
     * status, such an address counts as answering.
     */
    suspend fun probe(network: NetworkInfo, host: HostAddress, kind: MediaKind): List<MediaFile>? {
        try {
            // Runs the network call on the IO dispatcher.
            return withContext(Dispatchers.IO) {
                listFiles(network, host, "/", ListingFormat.Json, kind)
            }
        } catch (e: CancellationException) {
            // a timeout only means this address did not answer; real cancellation is passed on
            if (e !is TimeoutCancellationException) {
                throw e
            }
            return null
        } catch (e: Exception) {
            // Any other failure, such as a refused connection or a JSON error, also counts as no
            // answer.
            return null
        }
    }

    companion object {
        /** A discovery that reports what it finds to the log. */
        fun logged() = MediaDiscovery { message, detail -> Timber.tag("MediaDiscovery").d("$message ${detail.orEmpty()}") }

        /** The system property that points the glasses' usual addresses elsewhere (comma-separated), for runs and tests. */
        const val FALLBACK_HOSTS_PROPERTY = "glasses.fallbackHosts"

        /** The glasses' usual addresses, tried after the network's own. */
        fun fallbackHosts(): List<String> =
            System.getProperty(FALLBACK_HOSTS_PROPERTY)?.split(',') ?: listOf("192.168.100.1", "192.168.49.1")

        /**
         * Captures a quoted name containing no quote or backslash and ending in one of these
         * lowercase extensions, e.g. "\"DCIM/a.jpg\"" captures DCIM/a.jpg, which listFiles then
         * cuts to a.jpg.
         */
        val fileNamePattern = Regex("\"([^\"\\\\]+\\.(?:jpg|jpeg|png|mp4|opus|wav))\"")

        /**
         * Gives null when the key is missing, the value is not a primitive, or it is JSON null.
         */
        fun stringField(obj: JsonObject, key: String): String? {
            val value = obj[key] as? JsonPrimitive
            return value?.contentOrNull
        }

        fun buildUrl(address: HostAddress, path: String): String {
            val b = if (path.startsWith("/")) path else "/$path"
            return "http://${address.host}:${address.port}$b"
        }
    }
}
