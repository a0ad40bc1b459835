package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that runs only once the countdown is over, and starts it again (kind 9: resend the code). */
public final class GuardedClickLambda implements Action {
    public final Function0 target;
    public final CountdownTimer timer;
    public final int kind;

    public GuardedClickLambda(Function0 target, CountdownTimer timer, int kind) {
        this.target = target;
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (timer.secondsLeft() <= 0) {
            target.invoke();
            timer.restart();
        }
        return Unit.INSTANCE;
    }
}
