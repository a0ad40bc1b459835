/*
 * Holds a SuspendAction's state across suspensions in its fields; invokeSuspend records the
 * resumed value, sets the top bit of labelBits and re-enters execute with nulls and itself.
 */
package unnamed;

public final class MultiStepSuspendContinuation extends Continuation2 {
    public SuspendAction stage;
    public ImageRequest session;
    public Object firstArg;
    public Object secondArg;
    public ValueHolder stateA;
    public ValueHolder stateB;
    public ValueHolder stateC;
    public ValueHolder stateD;
    public Object result;
    public int labelBits;
    public final SuspendAction this$0;

    public MultiStepSuspendContinuation(SuspendAction action, Continuation2 continuation) {
        super(continuation);
        this.this$0 = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only bit 31, leaving the low bits of labelBits as
        // they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, null, this);
    }
}
