/*
 * Continuation that, on each resume, stores the result, sets the top bit of label and re-enters
 * host.execute with itself. result, label and savedState persist between calls.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Object savedState;
    public final SuspendOwner host;

    public StateMachineContinuation(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.host = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.host.execute(this);
    }
}
