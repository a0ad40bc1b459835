/*
 * Resumption record for Runner.run: it stores the resumed value, sets the label's sign bit and
 * calls run again with a null first argument and itself.
 */
package unnamed;

public final class RunnerContinuation extends Continuation2 {
    public Object value;
    public Object result;
    public int label;
    public final Runner owner;

    public RunnerContinuation(Runner runner, Continuation2 continuationImpl) {
        super(continuationImpl);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
