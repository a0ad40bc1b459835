package unnamed;

import kotlin.Unit;

/** Callbacks that do nothing (kind 6: the user section's unused callback). */
public final class EmptyCallback implements NoArgCallback {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
