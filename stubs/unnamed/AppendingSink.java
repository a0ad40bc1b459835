// Stand-in for the okio Sink that a file system appends to a file through.
package unnamed;

import okio.ForwardingSink;
import okio.Sink;

public final class AppendingSink extends ForwardingSink {
    public AppendingSink(Sink sink) {
        super(sink);
    }
}
