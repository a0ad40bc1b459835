// Stand-in for the session controller whose suspending awaitResult a ResultContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SessionController {
    Object awaitResult(long timeoutMillis, boolean firstCall, Object key, Continuation continuation);
}
