package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks that capture one value (kind 27: the login screen's email change). */
public final class ClosureLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ClosureLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 27) {
            ((DeviceViewModel) captured).setEmail((String) value);
        }
        return Unit.INSTANCE;
    }
}
