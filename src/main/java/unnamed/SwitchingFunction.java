package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Modifier-building lambdas by kind (12 to 14: RangeUtil's size modifiers); each adds nothing here. */
public final class SwitchingFunction implements Function1 {
    public final int kind;

    public SwitchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
