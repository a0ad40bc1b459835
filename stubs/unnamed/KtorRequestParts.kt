// Stand-in for Ktor client's request view (HttpRequest, HttpClientCall, Url, OutgoingContent, Attributes, HttpMethod, HttpRequestData) under the renamed names HttpRequestData and DelegatingHttpRequest use; the build's requests run on ktor-client-core itself.
package unnamed

import io.ktor.http.Url
import kotlin.coroutines.CoroutineContext

/** Kotlin's CoroutineContext under the minified name the Java request classes give it. */
interface y71 : CoroutineContext

/** HttpRequest: the call it belongs to, its method, URL, body, attributes and context. */
interface ClientRequest {
    fun getCall(): CallOwner

    /** The body; a request view gives it under this name, and [getBody] reads it. */
    fun getOutgoingContent(): OutgoingContent

    fun getBody(): RequestContent = getOutgoingContent() as RequestContent

    fun getAttributes(): AttributeMap

    fun getCoroutineContext(): y71

    fun getMethod(): NetworkDispatcher

    fun getUrl(): RequestUrl
}

/** HttpClientCall as its request reads it: the context the call runs in. */
interface CallOwner {
    fun getCoroutineContext(): y71
}

/** HttpClientCall as a delegating request hands it out. */
interface ClientCall : CallOwner

/** A client call running in [context]. */
class ClientCallImpl(private val context: y71) : ClientCall {
    override fun getCoroutineContext(): y71 = context
}

/** OutgoingContent: a request's body. */
interface OutgoingContent

/** The body as a delegating request hands it on. */
interface RequestContent : OutgoingContent

/** A body of bytes and their content type (Ktor's ByteArrayContent). */
class RequestBody(@JvmField val bytes: ByteArray, @JvmField val contentType: String?) : RequestContent

/** Attributes: a request's typed values by key. */
interface AttributeMap

class Attributes : AttributeMap

/** HttpMethod: DEFAULT is GET. */
class NetworkDispatcher(@JvmField val value: String) {
    companion object {
        @JvmField val DEFAULT = NetworkDispatcher("GET")
    }
}

/** Url, handed on to Ktor's own. */
class RequestUrl(@JvmField val url: Url)

/** HttpRequestData: what a built request holds (its URL, body and attributes). */
class ClientRequestData(@JvmField val url: RequestUrl, @JvmField val body: OutgoingContent, @JvmField val attributes: Attributes)
