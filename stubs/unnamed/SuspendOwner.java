// Stand-in for the owner whose suspending resume and execute SuspendingCall and StateMachineContinuation resume.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object resume(Continuation continuation);

    Object execute(Continuation continuation);
}
