/*
 * Continuation that saves the value it resumes with, sets the sign bit of label as a resumed
 * marker, and re-enters its owner's execute, passing itself.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public Object result;
    public Object suspendResult;
    public int resultState;
    public final SuspendTask owner;
    public int label;
    public Throwable exception;

    public StateContinuation(SuspendTask owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
