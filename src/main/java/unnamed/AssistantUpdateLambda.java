package unnamed;

import kotlin.coroutines.Continuation;

/** ChatTurnContinuation under the name AssistantViewModel builds its update lambdas by (kinds 0 to 2). */
public final class AssistantUpdateLambda extends ChatTurnContinuation {
    public AssistantUpdateLambda(AssistantViewModel viewModel, Continuation continuation, int caseIndex) {
        super(viewModel, continuation, caseIndex);
    }
}
