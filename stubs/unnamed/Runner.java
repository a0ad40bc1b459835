// Stand-in for the runner whose suspending run a RunnerContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Runner {
    Object run(Object value, Continuation continuation);
}
