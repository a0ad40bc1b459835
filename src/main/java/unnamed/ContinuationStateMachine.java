/*
 * Resumes a suspended StateMachine step: invokeSuspend stores the result, marks state, then
 * re-enters delegate.step with a null first argument and this continuation.
 */
package unnamed;

public final class ContinuationStateMachine extends Continuation2 {
    public Object result;
    public int state;
    public final StateMachine delegate;

    public ContinuationStateMachine(StateMachine delegate, l61 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the state machine.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.step(null, this);
    }
}
