package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row's click: kind 0 opens, kind 1 removes; either runs the callback it wraps. */
public final class ActionClickWrapper implements bj2 {
    public final int kind;
    public final Function0 action;

    public ActionClickWrapper(int kind, Function0 action) {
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
