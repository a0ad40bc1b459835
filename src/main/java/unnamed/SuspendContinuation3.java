/*
 * A coroutine continuation that holds a suspended call's locals and step label between
 * resumptions, and re-enters its delegate when it is resumed.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public Object handler;
    public Object target;
    public Object element;
    public ValueHolder holder;
    public PendingTask pendingTask;
    public Object result;
    public int label;
    public final SuspendDelegate delegate;

    public SuspendContinuation3(SuspendDelegate suspendDelegate, Continuation2 continuation) {
        super(continuation);
        this.delegate = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label, which delegate.run can test to tell this resumption apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.run(null, this);
    }
}
