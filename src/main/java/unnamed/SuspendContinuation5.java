/*
 * Continuation state for a suspending ClientSettings.process call. invokeSuspend stores the
 * result, sets the sign bit of label and calls process again with this object.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public Iterator iterator;
    public final ClientSettings owner;

    public SuspendContinuation5(ClientSettings owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
