// Stand-in for Ktor's ByteWriteChannel as the library helper closes it: flushed and closed, or closed with a cause.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CloseableChannel {
    Object flushAndClose(Continuation continuation);

    void close(Throwable cause);
}
