package unnamed;

import kotlin.Unit;

/** A loading list's default error action (kind 14) and the sessions' app lifecycle listener (kind 23); they do nothing. */
public final class IndexedCallback implements SuspendFunction {
    public final int kind;

    public IndexedCallback(int kind, byte marker) {
        this.kind = kind;
    }

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
