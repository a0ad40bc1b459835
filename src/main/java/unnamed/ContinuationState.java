/*
 * Suspended state for MotionHelper.animateTo, keeping a flag and an animation handle across
 * suspension. Resuming stores the result, sets the label's top bit and re-enters animateTo with
 * this object.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public Object result;
    public int label;
    public boolean flag;
    public AnimationHandle handle;

    public ContinuationState(l61 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return MotionHelper.animateTo(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
