package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The glasses' Wi-Fi transfer: the handoff manager's session and HTTP client carry the request. */
typealias WifiTransferManager = WifiHandoffManager
typealias WifiSession = NetworkLink

/** A transfer request: the file to fetch over the glasses' Wi-Fi. */
typealias HttpRequestSpec = MediaFile

/** Runs [spec] on [network], handing the response to [handler]. */
fun MediaDiscovery.request(network: NetworkInfo, spec: MediaFile, handler: ResponseHandler, completion: Continuation<*>): Any? =
    suspending(completion) { download(network, spec) { handler.run(it) } }

class ResultHolder {
    @JvmField
    var value: Any? = null
}

/** What a transfer brought: the response's bytes. */
class TransferOutcome(@JvmField val value: Any?)

/** Keeps the response's bytes in [holder]. */
class ResponseHandler(private val holder: ResultHolder, collector: Any?, completion: Continuation<*>?, kind: Int) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? {
        holder.value = (argument as HttpResponse).bodyAsBytes()
        return Unit
    }
}

/** A request path on the glasses' local server, and what it sends. */
class RequestTarget(@JvmField val method: String, @JvmField val path: String)

class RequestPayload(@JvmField val contentType: String?, @JvmField val body: ByteArray?)

/** Plain HTTP on the glasses' Wi-Fi: the response's status and body. */
class LocalHttpClient {
    suspend fun send(session: NetworkLink, target: RequestTarget, payload: RequestPayload): Pair<Int, ByteArray> =
        withContext(Dispatchers.IO) {
            val connection = URL("http://${session.host}:${session.port}${target.path}").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = target.method
                payload.body?.let { body ->
                    connection.doOutput = true
                    payload.contentType?.let { connection.setRequestProperty("Content-Type", it) }
                    connection.outputStream.use { it.write(body) }
                }
                val code = connection.responseCode
                val stream = if (code < 400) connection.inputStream else connection.errorStream
                Pair(code, stream?.use { it.readBytes() } ?: ByteArray(0))
            } finally {
                connection.disconnect()
            }
        }
}

/** Bodies run in a scope: kind 8 a local HTTP request; the others keep their scope open until cancelled. */
class ScopedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = when (kind) {
        8 -> (first as LocalHttpClient).send(second as NetworkLink, third as RequestTarget, fourth as RequestPayload)
        else -> kotlinx.coroutines.awaitCancellation()
    }
}

/** The same transfer under the names that CoroutineTask kind 3 gives it. */
typealias WifiSessionHolder = WifiHandoffManager
typealias WifiHttpClient = MediaDiscovery
typealias TransferRequest = MediaFile
typealias TransferCallback = ResponseHandler
typealias WifiTransferResult = TransferOutcome
typealias hd5 = ResultHolder

val WifiHandoffManager.session: WifiSession? get() = wifiSession

val ResultHolder.g: Any? get() = value

fun MediaDiscovery.execute(network: NetworkInfo, spec: MediaFile, handler: ResponseHandler, completion: Continuation<*>): Any? =
    request(network, spec, handler, completion)
