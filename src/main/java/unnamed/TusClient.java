/*
 * Client for the tus resumable upload protocol over OkHttp. Requests carry the caller's headers
 * plus Tus-Resumable 1.0.0, and checkVersion rejects a response without that version.
 * createSession and fetchOffset run MultiTaskSuspendLambda kinds 11 and 12 to get the upload URL
 * and the server's offset. uploadChunk sends file bytes from an offset with PATCH and returns the
 * offset the server reports, so a caller can continue from there. HTTP failures go through
 * handleError, which throws the endpoint's error for the status or an HttpFailure.
 */
package unnamed;

import kotlin.Unit;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class TusClient {
    public final OkHttpClient httpClient;
    public final UploadEndpoint endpoint;

    public TusClient(OkHttpClient httpClient, UploadEndpoint endpoint) {
        this.httpClient = httpClient;
        this.endpoint = endpoint;
    }

    /**
     * The caller's entries are added first and Tus-Resumable last; keys and values must be strings
     * for the casts to succeed.
     */
    public static Headers buildHeaders(Map map) {
        Headers.Builder listBuilder = new Headers.Builder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            listBuilder.add((String) entry.getKey(), (String) entry.getValue());
        }
        listBuilder.add("Tus-Resumable", "1.0.0");
        return listBuilder.build();
    }

    public static void checkVersion(Response httpRequest2) throws TusException {
        String str = null;
        String headerValue = httpRequest2.header("Tus-Resumable");
        if (headerValue != null) {
            str = headerValue;
        }
        // A missing header fails this check in the same way as a different version.
        if (!Equality.areEqual(str, "1.0.0")) {
            throw new TusException(StringFormat.concat("Missing or unsupported Tus-Resumable version: ", str));
        }
    }

    public final String resolveUploadUrl(String str) throws TusException {
        String baseUrl = this.endpoint.baseUrl();
        // Adding a trailing slash makes a relative Location resolve under the base path instead of
        // replacing its last segment; for example, base path /files and Location abc give
        // /files/abc, not /abc.
        if (!StringsKt.endsWith(baseUrl, "/", false)) {
            baseUrl = baseUrl.concat("/");
        }
        HttpUrl baseParsedUrl = HttpUrl.get(baseUrl);
        HttpUrl.Builder locationBuilder = null;
        try {
            // Resolves str against the base, so an absolute Location keeps its own host; a null
            // builder and an IllegalArgumentException both end in TusException.
            HttpUrl.Builder candidateBuilder = baseParsedUrl.newBuilder(str);
            locationBuilder = candidateBuilder;
        } catch (IllegalArgumentException unused) {
        }
        HttpUrl location = locationBuilder != null ? locationBuilder.build() : null;
        if (location == null) {
            throw new TusException("Invalid Location header: ".concat(str));
        }
        return location.toString();
    }

    /**
     * Always throws. It reads the body as text, asks the endpoint for an exception matching the
     * status and body, and falls back to HttpFailure with the status; a failure to read the body
     * rethrows that IOException.
     */
    public final void handleError(Response httpRequest2) {
        String body;
        try {
            body = httpRequest2.body().string();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        int i = httpRequest2.code();
        Exception error = this.endpoint.errorFor(i, body);
        if (error != null) {
            throw sneakyThrow(error);
        }
        throw sneakyThrow(new HttpFailure(i));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /** The endpoint gives the session headers of every request. */
    public final UploadEndpoint getHeaderProvider() {
        return this.endpoint;
    }

    /**
     * Creates the upload with an empty POST: the size travels in Upload-Length and the metadata in
     * Upload-Metadata (MultiTaskSuspendLambda kind 11). Returns the upload URL.
     */
    public final String createSession(Map<String, String> headers, UploadRequest request) throws IOException, TusException {
        // invokeSuspend is called directly on the current thread with Unit, so this call blocks
        // until the lambda returns its result as a String.
        return (String) new MultiTaskSuspendLambda(this, headers, request, null, 11).invokeSuspend(Unit.INSTANCE);
    }

    /** Asks the server with HEAD how many bytes of the upload it holds (MultiTaskSuspendLambda kind 12). */
    public final long fetchOffset(String url, Map<String, String> headers) throws IOException, TusException {
        // The result is cast to Long and unboxed, so a null result would throw
        // NullPointerException.
        return (Long) new MultiTaskSuspendLambda(url, this, headers, null, 12).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the request; a failed call is thrown as it is. */
    public final Response execute(Request request) {
        try {
            // The call blocks the current thread, and the caller owns the returned Response and
            // must close it.
            return this.httpClient.newCall(request).execute();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends length bytes of the file from start with PATCH and Upload-Offset: start, reporting the
     * bytes written so far. Returns the offset that the server answers.
     */
    public final long uploadChunk(UploadRequest request, long start, long length, Function1<? super Long, ?> onProgress,
            String url, Map<String, String> headers) throws IOException, TusException {
        Headers.Builder requestHeaders = buildHeaders(headers).newBuilder();
        // For example, start 1048576 sends Upload-Offset: 1048576 alongside the shared headers.
        requestHeaders.add("Upload-Offset", String.valueOf(start));
        ChunkBody body = new ChunkBody(request.getSource().getFile(), start, length, onProgress);
        Request httpRequest = new Request.Builder().url(url).headers(requestHeaders.build()).patch(body).build();
        // try-with-resources closes the response on every path, including the exceptions thrown by
        // handleError and checkVersion.
        try (Response response = this.httpClient.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                // handleError always throws, so a failed status never reaches the version check.
                handleError(response);
            }
            checkVersion(response);
            // The offset is whatever the server reports, not start + length, so a partially
            // accepted chunk shows up in the returned value.
            return offsetOf(response, "Missing Upload-Offset header on PATCH response");
        }
    }

    private static long offsetOf(Response response, String missing) throws TusException {
        String header = response.header("Upload-Offset");
        // A missing header and a non-numeric header both give null and raise TusException with the
        // caller's message.
        Long parsed = header != null ? StringsKt.toLongOrNull(header) : null;
        if (parsed == null) {
            throw new TusException(missing);
        }
        return parsed;
    }

    /** A part of the file, read from start, that reports how many of its bytes were written. */
    private static final class ChunkBody extends RequestBody {
        private final java.io.File file;
        private final long start;
        private final long length;
        private final Function1<? super Long, ?> onProgress;

        ChunkBody(java.io.File file, long start, long length, Function1<? super Long, ?> onProgress) {
            this.file = file;
            this.start = start;
            this.length = length;
            this.onProgress = onProgress;
        }

        @Override
        public MediaType contentType() {
            // tus requires this content type on PATCH bodies.
            return MediaType.get("application/offset+octet-stream");
        }

        @Override
        public long contentLength() {
            // A fixed length lets OkHttp send a Content-Length header, so it must equal the number
            // of bytes writeTo writes.
            return this.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // writeTo may be called more than once, and each call reopens the file and seeks to
            // start, so a repeated call sends the same bytes.
            try (RandomAccessFile input = new RandomAccessFile(this.file, "r")) {
                input.seek(this.start);
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                while (sent < this.length) {
                    // Each read takes at most 64 KiB and never goes past length; for example,
                    // length 100000 reads 65536 bytes and then 34464.
                    int read = input.read(buffer, 0, (int) Math.min(buffer.length, this.length - sent));
                    // A file that ends before length bytes throws EOFException instead of sending
                    // a body shorter than contentLength.
                    if (read < 0) {
                        throw new EOFException();
                    }
                    sink.write(buffer, 0, read);
                    sent += read;
                    // onProgress receives the running count for this chunk, not the file offset;
                    // for example, 65536 and then 100000 in the case above.
                    this.onProgress.invoke(sent);
                }
            }
        }
    }
}
