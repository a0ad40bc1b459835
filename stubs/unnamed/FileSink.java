// Stand-in for the okio Sink that a file system writes a file through, from its start.
package unnamed;

import okio.ForwardingSink;
import okio.Sink;

public final class FileSink extends ForwardingSink {
    public FileSink(Sink sink) {
        super(sink);
    }
}
