/*
 * Holds the suspension state of DeviceSession.initialize. invokeSuspend stores the resumed value,
 * sets the sign bit of label while keeping its lower bits, and then calls initialize again,
 * passing this object.
 */
package unnamed;

public final class ResumableContinuation2 extends Continuation2 {
    public WallClock frame;
    public GlassesResponse response;
    public GlassesResponse lastResponse;
    public Object result;
    public int label;
    public final DeviceSession session;

    public ResumableContinuation2(DeviceSession deviceSession4, Continuation2 continuation2) {
        super(continuation2);
        this.session = deviceSession4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return session.initialize(null, this);
    }
}
