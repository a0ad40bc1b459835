/*
 * Continuation for WifiStreamSession.getConfigSync whose fields keep that call's state across
 * suspensions. invokeSuspend stores the result, sets the sign bit of label and calls getConfigSync
 * again with this object.
 */
package unnamed;

public final class SuspendContinuation7 extends n61 {
    public im2 source;
    public Object key;
    public String name;
    public Object value;
    public Object result;
    public int label;
    public final WifiStreamSession this$0;

    public SuspendContinuation7(WifiStreamSession wifiStreamSession, n61 continuation) {
        super(continuation);
        this.this$0 = wifiStreamSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getConfigSync(this);
    }
}
