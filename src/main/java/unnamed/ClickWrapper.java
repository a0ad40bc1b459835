package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A language settings click (27 add language, 28 download, 29 delete): runs the callback it wraps. */
public final class ClickWrapper implements bj2 {
    public final int kind;
    public final Function0 action;

    public ClickWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
