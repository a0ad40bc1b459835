// Stand-in for the owner of a chunked suspend read that ChunkedReadContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ObjectReader {
    Object readChunk(Object input, Continuation continuation);
}
