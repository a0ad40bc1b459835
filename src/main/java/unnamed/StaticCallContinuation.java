/*
 * Continuation state for SyncRunner.call: the L$ fields hold its suspended locals, and result
 * holds the value it resumes with.
 */
package unnamed;

public final class StaticCallContinuation extends Continuation2 {
    public SyncRunner L$0;
    public StateRef L$1;
    public ValueRef L$2;
    public ScopeRef L$3;
    public StateRef L$4;
    public Object result;
    public int label;

    public StaticCallContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry into SyncRunner.call as a resumption; it is called with
        // null and zero arguments plus this continuation.
        this.label |= Integer.MIN_VALUE;
        return SyncRunner.call(null, null, null, null, null, 0L, this);
    }
}
