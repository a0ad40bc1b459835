package unnamed;

public final class RequestHandler implements SessionFactory {
    public final ApiHeaderProvider apiHeaderProvider;

    public RequestHandler(ApiHeaderProvider apiHeaderProvider) {
        this.apiHeaderProvider = apiHeaderProvider;
    }

    @Override
    public final HttpRequest2 create(SessionInput sessionInput) {
        ValueHolder requestRef = new ValueHolder();
        HttpRequest httpRequest = sessionInput.request;
        requestRef.value = httpRequest;
        TaskUtils builder = httpRequest.toBuilder();
        return (HttpRequest2) BlockingRunner.runBlocking(DefaultFontFallback.context, new SessionCoroutine(this, requestRef, builder, sessionInput, null, 6));
    }
}
