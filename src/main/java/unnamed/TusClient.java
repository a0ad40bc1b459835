package unnamed;

import java.util.Map;
import java.util.Set;

public final class TusClient {
    public final HttpClient3 httpClient;
    public final UploadEndpoint endpoint;

    public TusClient(HttpClient3 httpClient, UploadEndpoint endpoint) {
        this.httpClient = httpClient;
        this.endpoint = endpoint;
    }

    /**
     * Caller headers come first, then Tus-Resumable 1.0.0 is added to every request.
     */
    public static HeaderSet buildHeaders(Map map) {
        EventStore listBuilder = new EventStore(1);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            listBuilder.add((String) entry.getKey(), (String) entry.getValue());
        }
        listBuilder.add("Tus-Resumable", "1.0.0");
        return HeaderFactory.build(listBuilder);
    }

    public static void checkVersion(HttpRequest2 httpRequest2) throws TusException {
        String str = null;
        String headerValue = httpRequest2.headers.get("Tus-Resumable");
        if (headerValue != null) {
            str = headerValue;
        }
        // The response must carry exactly version 1.0.0; an absent header fails as well.
        if (!Equality.areEqual(str, "1.0.0")) {
            throw new TusException(StringFormat.concat("Missing or unsupported Tus-Resumable version: ", str));
        }
    }

    public final String resolveUploadUrl(String str) throws TusException {
        String baseUrl = this.endpoint.baseUrl();
        // The trailing slash makes a relative Location resolve under the base path: without it
        // "files" plus "abc" would replace the last segment.
        if (!Strings3.endsWith(baseUrl, "/", false)) {
            baseUrl = baseUrl.concat("/");
        }
        UrlBuilder urlBuilder = new UrlBuilder(0);
        urlBuilder.parse(null, baseUrl);
        ParsedUrl baseParsedUrl = urlBuilder.build();
        UrlBuilder locationBuilder = null;
        // A Location that fails to parse becomes a TusException naming the header value.
        try {
            UrlBuilder candidateBuilder = new UrlBuilder(0);
            candidateBuilder.parse(baseParsedUrl, str);
            locationBuilder = candidateBuilder;
        } catch (IllegalArgumentException unused) {
        }
        ParsedUrl location = locationBuilder != null ? locationBuilder.build() : null;
        if (location == null) {
            throw new TusException("Invalid Location header: ".concat(str));
        }
        return location.url;
    }

    public final void handleError(HttpRequest2 httpRequest2) {
        String body = httpRequest2.body.readText();
        int i = httpRequest2.code;
        // The endpoint may map the status and body to a specific exception; otherwise an
        // HttpFailure with the status code is thrown.
        Exception error = this.endpoint.errorFor(i, body);
        if (error != null) {
            // sneakyThrow never returns; the throw only ends this path.
            throw sneakyThrow(error);
        }
        throw sneakyThrow(new HttpFailure(i));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared.
        throw (T) thrown;
    }
}
