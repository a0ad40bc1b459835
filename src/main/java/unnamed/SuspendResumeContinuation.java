/*
 * Continuation for LanguageIdentifier2.identify. On resume it stores the result, sets the sign bit
 * of label, and calls identify again with itself, so that call can continue from its saved label.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {
    public int label;
    public final LanguageIdentifier2 owner;
    public Object result;

    public SuspendResumeContinuation(LanguageIdentifier2 owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int currentLabel = this.label;
        this.label = currentLabel | Integer.MIN_VALUE;
        Object identifyIt = this.owner.identify(null, this);
        return identifyIt;
    }
}
