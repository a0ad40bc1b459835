package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks bound to two values, by kind. Kind 12 is a sync card's action link: it hands
 * the card's action to the action callback.
 */
public final class w3 implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public w3(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                ((Function1) first).invoke(second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown click callback " + kind);
        }
    }
}
