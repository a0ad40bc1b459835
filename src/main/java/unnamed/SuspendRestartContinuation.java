/*
 * Continuation used when CaptureSyncManager.cancelAll suspends. On resume it stores the result and
 * sets the sign bit of label. It then calls cancelAll again with this same object, so the call can
 * continue from the saved result.
 */
package unnamed;

public final class SuspendRestartContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CaptureSyncManager owner;

    public SuspendRestartContinuation(CaptureSyncManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.cancelAll(this);
    }
}
