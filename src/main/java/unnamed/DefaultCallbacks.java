package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Default one-argument callbacks that do nothing (kind 13: a conversation row's click and delete). */
public final class DefaultCallbacks implements Function1 {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
