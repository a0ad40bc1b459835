// Stand-in for the task whose suspending execute a StateContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object execute(Object first, Object second, Continuation continuation);
}
