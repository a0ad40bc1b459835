/*
 * Resumption object for BleServiceLifecycleController.startServiceIfReady: invokeSuspend records
 * the value it was resumed with, marks label, then calls that method again and passes itself.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final BleServiceLifecycleController controller;

    public ContinuationWrapper(BleServiceLifecycleController bleServiceLifecycleController, Continuation2 continuation2) {
        super(continuation2);
        this.controller = bleServiceLifecycleController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep the
        // step number they held.
        this.label |= Integer.MIN_VALUE;
        return this.controller.startServiceIfReady(this);
    }
}
