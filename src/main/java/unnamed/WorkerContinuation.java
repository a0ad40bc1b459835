/*
 * Resumption record for Worker.execute: it stores the resumed value, sets the label's sign bit and
 * calls execute with a null first argument and itself.
 */
package unnamed;

public final class WorkerContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Worker owner;

    public WorkerContinuation(Worker worker, Continuation2 app2) {
        super(app2);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
