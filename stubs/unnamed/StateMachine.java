// Stand-in for the owner of a suspend function whose state machine ContinuationStateMachine resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object step(Object input, Continuation continuation);
}
