package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Constraints of a constrained item (kinds 5 and 6); kept as data, nothing is laid out. */
public final class ConstrainBlock implements Function1 {
    public final Object anchor;
    public final ContentConfig config;
    public final int kind;

    public ConstrainBlock(Object anchor, ContentConfig config, int kind) {
        this.anchor = anchor;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
