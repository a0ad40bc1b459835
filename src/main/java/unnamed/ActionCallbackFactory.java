package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that runs its callback: kind 3 a capture row's share, kind 1 the preview's expand. */
public final class ActionCallbackFactory implements NoArgCallback {
    public final int kind;
    public final Function0 callback;

    public ActionCallbackFactory(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
