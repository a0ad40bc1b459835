/*
 * Resumption record for AppServices.run: it stores the value it was resumed with, sets the label's
 * sign bit and re-enters run with itself and two null arguments.
 */
package unnamed;

public final class AppServicesContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AppServices owner;

    public AppServicesContinuation(AppServices appServices, Continuation2 continuation2) {
        super(continuation2);
        this.owner = appServices;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
