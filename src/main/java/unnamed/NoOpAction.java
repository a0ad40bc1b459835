package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default no-argument callbacks that do nothing (kind 1: the conversation list's top-bar action). */
public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
