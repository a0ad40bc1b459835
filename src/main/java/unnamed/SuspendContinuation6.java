/*
 * A suspension frame for StatusHolder.execute. invokeSuspend records the resumed result, sets the
 * sign bit of label and calls execute(null, this) so that the call resumes from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends Continuation2 {
    public Object result;
    public int label;
    public final StatusHolder owner;

    public SuspendContinuation6(StatusHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
