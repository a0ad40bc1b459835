package unnamed;

import kotlin.Unit;

/**
 * The device screen's default callbacks (kinds 17, 18 and 19): they do nothing.
 */
public final class rz0 implements NoArgCallback {
    public final int kind;

    public rz0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
