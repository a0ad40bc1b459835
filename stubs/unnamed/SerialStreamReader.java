// Stand-in for kotlinx.serialization's stream reader (JavaStreamSerialReader), which reads JSON from a stream through a pooled buffer; its callers only build it.
package unnamed;

import java.io.InputStream;

public final class SerialStreamReader {
    public final InputStream stream;
    public final ByteArrayPool pool;

    public SerialStreamReader(InputStream stream, ByteArrayPool pool) {
        this.stream = stream;
        this.pool = pool;
    }
}
