/*
 * Resumption record for Provider.load: it stores the value it is resumed with, sets the label's
 * sign bit and passes itself back to load.
 */
package unnamed;

public final class ProviderContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Provider owner;

    public ProviderContinuation(Provider provider, Continuation2 continuation2) {
        super(continuation2);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
