/*
 * A two-argument suspend block for the assistant view model: it fetches the conversation whose
 * hash is the captured argument through the settings' fetch and returns the result. The captured
 * kind is not read.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend tasks of the view models (kind 4: the chat fetches the conversation it opens). */
public final class CoroutineLambda extends SuspendLambdaBase implements SuspendFunction {
    public final Object owner;
    public final Object argument;
    public final int kind;
    public int label;

    public CoroutineLambda(Object owner, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineLambda(owner, argument, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call to invoke runs a fresh copy built by create, so label starts at 0 for every
        // call.
        return ((CoroutineLambda) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the fetch, so that a resume after suspension takes the
            // second path and returns the delivered snapshot.
            label = 1;
            // Returns the snapshot, or the suspended marker until it comes.
            return ((AssistantViewModel) owner).settings.fetch((String) argument, this);
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
