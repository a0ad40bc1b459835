package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument lambdas that do nothing (kind 21: the consumption bar draws no stop mark). */
public final class NoopFunction implements Function1 {
    public final int kind;

    public NoopFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
