/*
 * Represents one outgoing client request. The URL, body and attributes are read from a
 * ClientRequestData builder once, at construction. The request keeps the owning call so that its
 * coroutine context can be delegated. The method is always reported as NetworkDispatcher.DEFAULT.
 */
package unnamed;

public final class HttpRequestData implements ClientRequest {
    public final RequestUrl extra;
    public final RequestBody owner;
    public final CallOwner call;

    public final Attributes atts;

    public HttpRequestData(CallOwner call, ClientRequestData builder) {
        this.call = call;

        NetworkDispatcher method = NetworkDispatcher.DEFAULT;
        // These builder fields are read only here. Later reassignments on the builder do not
        // affect this request.
        this.extra = (RequestUrl) builder.url;
        this.owner = (RequestBody) builder.body;
        this.atts = (Attributes) builder.attributes;
    }

    @Override
    public CallOwner getCall() {
        return this.call;
    }

    @Override
    public OutgoingContent getOutgoingContent() {
        return this.owner;
    }

    @Override
    public Attributes getAttributes() {
        return this.atts;
    }

    @Override
    public y71 getCoroutineContext() {
        return this.call.getCoroutineContext();
    }

    @Override
    public NetworkDispatcher getMethod() {
        return NetworkDispatcher.DEFAULT;
    }

    @Override
    public RequestUrl getUrl() {
        return this.extra;
    }
}
