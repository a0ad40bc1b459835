/*
 * Continuation for SuspendingSource.a. invokeSuspend saves the resumed value in result, ORs
 * Integer.MIN_VALUE into label to set its top bit while keeping the lower bits, and calls a(null,
 * this) with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendContinuation2(SuspendingSource suspendingSource, Continuation continuation) {
        super(continuation);
        this.owner = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
