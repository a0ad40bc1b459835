/*
 * Lets a handler see failures thrown while the rest of an interceptor pipeline runs, with the mode
 * picking what the handler gets. If the handler returns a Throwable, that Throwable is rethrown.
 * If it returns null, the failure is swallowed.
 */
package unnamed

class ErrorHandlingCoroutine(
    private val handler: suspend (Any?, Any?) -> Any?,
    private val mode: Int
) : suspend (InterceptorScope, Any?) -> Unit {

    override suspend fun invoke(pipeline: InterceptorScope, subject: Any?) {
        when (mode) {
            // Mode 0 gives the handler the request built from the call, along with the caught
            // cause.
            0 -> {
                try {
                    pipeline.proceed()
                } catch (cause: Throwable) {
                    val failure = handler((pipeline.call as RequestBuilder).build(), cause) as Throwable?
                    if (failure != null) {
                        throw failure
                    }
                }
            }
            1 -> {
                try {
                    pipeline.proceed()
                } catch (cause: Throwable) {
                    // Mode 1 wraps the response context in a snapshot before passing it on.
                    val failure = handler(ResponseSnapshot(pipeline.call as ResponseContext), cause) as Throwable?
                    if (failure != null) {
                        throw failure
                    }
                }
            }
            else -> handler(pipeline.call, pipeline::proceed)
        }
    }
}
