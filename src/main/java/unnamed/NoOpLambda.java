package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback with nothing to do (kind 0: the chat bar's back, which the bar's own navigation handles). */
public final class NoOpLambda implements Function0 {
    private final int kind;

    public NoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
