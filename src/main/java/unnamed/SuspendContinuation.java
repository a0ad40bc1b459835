/*
 * Continuation for StatusHolder.process. On resumption it stores the result, sets the sign bit of
 * label and calls process again with itself, following the usual coroutine state-machine pattern.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StatusHolder owner;

    public SuspendContinuation(StatusHolder statusHolder, Continuation continuation) {
        super(continuation);
        this.owner = statusHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever process returns is discarded; this method always reports COROUTINE_SUSPENDED.
        this.owner.process(null, this);
        return CoroutineSuspended.COROUTINE_SUSPENDED;
    }
}
