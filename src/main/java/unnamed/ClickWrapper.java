package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that runs the callback it wraps: the language settings' (27 add language, 28 download, 29 delete), and under
 * their own names a language row's, a capture's, a device screen's and an option row's.
 */
public class ClickWrapper implements bj2 {
    public final int kind;
    public final Function0 callback;

    public ClickWrapper(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
