// Stand-in for the delegate whose suspending run a SuspendContinuation3 resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendDelegate {
    Object run(Object value, Continuation continuation);
}
