// Stand-in for Compose's AnimationState.animateTo under its minified name: nothing is drawn, so the state lands on its target at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MotionHelper {
    private MotionHelper() {
    }

    public static Object animateTo(AnimationHandle state, float target, float initialVelocity, float velocityThreshold,
            boolean sequential, long startNanos, Function1 onFrame, Continuation completion) {
        if (state != null) {
            state.value = target;
            state.velocity = 0f;
            if (onFrame != null) onFrame.invoke(state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
