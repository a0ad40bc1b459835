/*
 * Runs one suspending call that sends the held text to the service's send. invoke starts a fresh
 * copy made through create. invokeSuspend either returns Unit at once, when send finishes without
 * suspending, or returns the suspension marker and later resumes with label 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Suspend tasks on the assistant's service (kind 12: sends a prompt into the active conversation). */
public final class TaskLambda extends SuspendLambdaBase implements SuspendFunction {
    public final BrainConversationService service;
    public final String text;
    public final int kind;
    public int label;

    public TaskLambda(BrainConversationService service, String text, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskLambda(service, text, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 marks the first entry. Setting label to 1 before calling send makes a later
        // resume take the else branch instead of sending the text a second time.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (service.send(text, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // On resume, the result carries send's outcome, and a failure is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
