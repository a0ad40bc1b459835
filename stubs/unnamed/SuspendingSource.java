// Stand-in for the source whose suspending a(value) a SuspendContinuation2 resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingSource {
    Object a(Object value, Continuation continuation);
}
