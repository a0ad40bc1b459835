/*
 * Declares one exchange's codec in two halves. The request half writes headers for a uf5 and opens
 * a body Sink sized by contentLength. The response half gives a ResponseBuilder, then the length,
 * body and trailers of an HttpRequest2.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Writes the request and reads the response of a single HTTP exchange.
 */
public interface HttpExchangeCodec {
    v42 connection();

    okio.Sink createRequestBody(uf5 request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(uf5 request) throws IOException;

    void flushRequest();

    void finishRequest();

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(HttpRequest2 response);

    e76 openResponseBody(HttpRequest2 response);

    TrailerHeaders takeTrailers();

    void cancel();

    boolean isConnectionClosed();
}
