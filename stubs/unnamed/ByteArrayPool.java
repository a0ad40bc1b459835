// Stand-in for kotlinx.serialization's pool of byte buffers that a stream reader borrows from; its callers only build it.
package unnamed;

public final class ByteArrayPool {
}
