// Stand-in names for Ktor's call validator as ErrorHandlingCoroutine reaches it: the pipeline context that an interceptor
// runs in (ktor-utils' own), its call, and the request of a failing response, handed on to ktor-client-core's types.
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

typealias InterceptorScope = PipelineContext<Any, Any>

typealias RequestBuilder = HttpRequestBuilder

typealias ResponseContext = HttpClientCall

/** What the interceptor works on: the request builder or the call. */
val InterceptorScope.call: Any
    get() = context

/** The request that a failing response belongs to, as the validator's handler gets it. */
class ResponseSnapshot(call: ResponseContext) : HttpRequest by call.request
