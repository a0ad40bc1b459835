package unnamed;

/**
 * Continuation that stores the result and resumes the delegate's state
 * machine.
 */
public final class CodeCheckContinuation extends Continuation2 {
    public final ScanStateTransform delegate;
    public Object result;
    public int label;

    public CodeCheckContinuation(ScanStateTransform delegate, l61 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the delegate reads the stored
        // result instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.continueWith(null, this);
    }
}
