/*
 * Continuation frame for a suspending call: resuming stores the result, flags the label and
 * re-enters the owner's resume with this frame.
 */
package unnamed;

public final class SuspendingCall
extends Continuation2 {
    public Object captured;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendingCall(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit while keeping the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
