/*
 * OkHttp interceptor that blocks the calling thread while a SessionCoroutine produces the
 * response. The coroutine receives this handler, the request in a mutable holder, a builder copied
 * from the request, and the chain.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestHandler implements Interceptor {
    public final ApiHeaderProvider apiHeaderProvider;

    public RequestHandler(ApiHeaderProvider apiHeaderProvider) {
        this.apiHeaderProvider = apiHeaderProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain sessionInput) throws java.io.IOException {
        ValueHolder requestRef = new ValueHolder();
        Request httpRequest = sessionInput.request();
        requestRef.value = httpRequest;
        Request.Builder builder = httpRequest.newBuilder();
        try {
            return (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SessionCoroutine(this, requestRef, builder, sessionInput, null, 6));
        } catch (InterruptedException e) {
            throw new java.io.InterruptedIOException(e.getMessage());
        }
    }
}
