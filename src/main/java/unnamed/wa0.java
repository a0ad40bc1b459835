package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that calls the screen's callback: kind 11 erases the device, 12 opens the
 * translator.
 */
public final class wa0 implements NoArgCallback {
    public final int kind;
    public final Function0 callback;

    public wa0(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
