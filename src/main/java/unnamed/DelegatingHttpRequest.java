/*
 * Request wrapper that reports a given client call as its own. Body, outgoing content, attributes,
 * coroutine context, method and URL are all forwarded unchanged to another request.
 */
package unnamed;

public final class DelegatingHttpRequest implements ClientRequest {
    public final ClientCallImpl clientConfig;
    public final ClientRequest delegate;

    /**
     * Arguments come call first, delegate second. getCall never consults the delegate, so the
     * delegate's own call stays hidden behind clientConfig.
     */
    public DelegatingHttpRequest(ClientCallImpl clientCall, ClientRequest responseHandler) {
        this.delegate = responseHandler;
        this.clientConfig = clientCall;
    }

    @Override
    public final ClientCall getCall() {
        return this.clientConfig;
    }

    @Override
    public RequestContent getBody() { return delegate.getBody(); }
    @Override
    public OutgoingContent getOutgoingContent() { return delegate.getOutgoingContent(); }
    @Override
    public AttributeMap getAttributes() { return delegate.getAttributes(); }
    @Override
    public y71 getCoroutineContext() { return delegate.getCoroutineContext(); }
    @Override
    public NetworkDispatcher getMethod() { return delegate.getMethod(); }
    @Override
    public RequestUrl getUrl() { return delegate.getUrl(); }
}
