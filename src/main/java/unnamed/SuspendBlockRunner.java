/*
 * Runs a suspendable block as a small state machine. The first resume, in state 0, moves to state
 * 1, rethrows any failure and calls the block with this runner as its continuation. A later resume
 * in state 1 moves to state 2 and returns the delivered result. Any other resume fails as already
 * completed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendBlockRunner extends SuspendLambdaBase {
    public int state;
    public final SuspendCallable block;

    public SuspendBlockRunner(SuspendCallable block) {
        super(LibraryScreens.INSTANCE);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                this.state = 2;
                ResultChecks.throwIfFailure(result);
                return result;
            }
            CoroutineErrors.fail("This coroutine had already completed");
            return null;
        }
        this.state = 1;
        ResultChecks.throwIfFailure(result);
        Function1 function1 = this.block;
        TypeChecksKt.ensureArity(1, function1);
        return function1.invoke(this);
    }
}
