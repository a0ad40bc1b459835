/*
 * One run of this block counts at most one second down on the shared timer. Example: with 1 left
 * it waits a second and ticks to 0; a later run then returns at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** The countdown's effect (kind 29): while seconds are left, waits one second and counts one down. */
public final class CountdownEffect extends SuspendLambdaBase implements BiAction {
    public final CountdownTimer timer;
    public final int kind;
    private int step;

    public CountdownEffect(CountdownTimer timer, Continuation completion, int kind) {
        super(2, completion);
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CountdownEffect(timer, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CountdownEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Step 0 marks the first entry. Step is set to 1 before the delay, so that resuming after
        // the second skips the check and goes straight to tick.
        if (step == 0) {
            // Zero or less stops without waiting or ticking, so this block never takes the count
            // below zero from a check it has made.
            if (timer.secondsLeft() <= 0) {
                return Unit.INSTANCE;
            }
            step = 1;
            Object waited = DelayKt.delay(1000L, this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        timer.tick();
        return Unit.INSTANCE;
    }
}
