/*
 * Serves a remote resource as an Android MediaDataSource by issuing HTTP Range requests. getSize
 * makes a one-byte request once and keeps the total length from Content-Range; -1 means it is not
 * yet known. readAt keeps one window of bytes together with its start offset. A read outside the
 * window fetches a new window of at least 512 KiB from the requested position and replaces the old
 * window, and every read copies only from the current window.
 */
package unnamed;

import android.media.MediaDataSource;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpRangeDataSource extends MediaDataSource {
    public final HttpClient3 client;
    public final String url;

    public long size;
    /**
     * The resource offset of cacheBytes[0]. A value of -1 with the empty array makes every first
     * read fetch, because any pos of 0 or more is at least -1 + 0.
     */
    public long cacheStart;
    public byte[] cacheBytes;

    public HttpRangeDataSource(HttpClient3 client, String url) {
        this.client = client;
        this.url = url;
        this.size = -1L;
        this.cacheStart = -1L;
        this.cacheBytes = new byte[0];
    }

    @Override
    public final void close() {}

    @Override
    public final long getSize() throws java.io.IOException {
        long current = this.size;
        if (current < 0) {
            // Request a single byte; the total length follows the '/' in Content-Range.
            Request.Builder builder = new Request.Builder();
            builder.url(this.url);
            builder.header("Range", "bytes=0-0");
            Request request = builder.build();

            // The response is closed on both paths: closeFinally when parsing throws, and
            // call.close after success.
            Response call = this.client.newCall(request).execute();

            try {
                Response response = call;
                String rangeHeader = response.header("Content-Range");
                if (rangeHeader == null) {
                    rangeHeader = null;
                }
                if (rangeHeader == null) {
                    throw new IllegalStateException(("Sin Content-Range (HTTP " + response.code() + ")").toString());
                }
                // A missing header, or one with no parsable number there, ends in
                // IllegalStateException with the HTTP code.
                Long parsed = NumberParser.parseLong(nb6.P(rangeHeader, '/', rangeHeader));
                if (parsed == null) {
                    throw new IllegalStateException(("Sin Content-Range (HTTP " + response.code() + ")").toString());
                }
                this.size = parsed.longValue();
            } catch (Throwable th) {
                Throwable th2 = th;
                try {
                    throw th;
                } catch (Throwable th3) {
                    Closeables.closeFinally(call, th2);
                    throw th3;
                }
            }
            call.close();
        }
        return this.size;
    }

    @Override
    public final int readAt(long pos, byte[] buf, int off, int len) throws java.io.IOException {
        // Positions at or past the end return -1; this call may itself send the size request.
        if (pos >= getSize()) {
            return -1;
        }
        byte[] bytes;
        long cs = this.cacheStart;
        // For a window starting at 1000 and holding 524288 bytes, positions 1000 to 525287 are
        // served from memory, and 525288 triggers a fetch.
        if (pos < cs || pos >= cs + this.cacheBytes.length) {
            // Fetch at least 512 KiB starting at pos, clamped to the end of the resource.
            long to = pos + Integer.max(len, 512 * 1024) - 1;
            // For a 100000-byte resource and pos 0, to is 524287 and minTo is clamped to 99999.
            long minTo = Math.min(to, getSize() - 1);
            Request.Builder builder = new Request.Builder();
            builder.url(this.url);
            builder.header("Range", "bytes=" + pos + "-" + minTo);
            Request request = builder.build();

            Response call = this.client.newCall(request).execute();
            try {
                Response response = call;
                // Only 206 is accepted; any other code, including 200, throws
                // IllegalStateException.
                if (response.code() == 206) {
                    ResponseBody rb = response.body();
                    bytes = rb.bytes();
                } else {
                    throw new IllegalStateException(("HTTP " + response.code() + " pidiendo un rango").toString());
                }
            } catch (Throwable th) {
                Throwable th2 = th;
                try {
                    throw th;
                } catch (Throwable th3) {
                    Closeables.closeFinally(call, th2);
                    throw th3;
                }
            }
            call.close();
            // The window is replaced only after a successful fetch, so a failed request leaves the
            // previous cache in place.
            this.cacheBytes = bytes;
            this.cacheStart = pos;
        }
        int cacheStartOffset = (int) (pos - this.cacheStart);
        // n is capped by what the window holds past pos: with 10 bytes left and len 4096, only 10
        // bytes are copied.
        int n = Integer.min(len, this.cacheBytes.length - cacheStartOffset);
        System.arraycopy(this.cacheBytes, cacheStartOffset, buf, off, n);
        return n;
    }
}
