/*
 * Suspended state for SessionController.awaitResult, keeping a session key and a first-call flag
 * across suspension. invokeSuspend records the result, sets the label's top bit and re-enters
 * awaitResult with this object.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public SdkResult sessionKey;
    public boolean firstCall;
    public final SessionController owner;

    public ResultContinuation(SessionController controller, Continuation2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitResult(0L, false, null, this);
    }
}
