/*
 * Resume point for BleConnectionCoordinator.connectDevice: invokeSuspend stores the resumed value,
 * sets the top bit of labelBits and calls connectDevice again with itself.
 */
package unnamed;

public final class DelegatingSuspendContinuation extends Continuation2 {
    public String savedText;
    public Object result;
    public int labelBits;
    public final BleConnectionCoordinator this$0;

    public DelegatingSuspendContinuation(BleConnectionCoordinator bleConnectionCoordinator, Continuation2 n) {
        super(n);
        this.this$0 = bleConnectionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.connectDevice(null, this);
    }
}
