/*
 * A suspend body of kind 9 with two arguments that keeps a TouchState. invoke binds a fresh copy
 * to the given continuation and runs it, and the body returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The text field's selection effect (kind 9); this build does no pointer handling. */
public final class SelectionEffect extends SuspendLambdaBase implements BiAction {
    public final TouchState touchState;
    public final int kind;

    public SelectionEffect(TouchState touchState, Continuation completion, int kind) {
        super(2, completion);
        this.touchState = touchState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SelectionEffect(touchState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope is dropped and each call runs its own instance from create, so calls never
        // share one.
        return ((SelectionEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
