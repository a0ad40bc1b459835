package unnamed;

import kotlin.Unit;

/** A loading list's default error action (kind 14); it does nothing. */
public final class IndexedCallback implements SuspendFunction {
    public final int kind;

    public IndexedCallback(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
