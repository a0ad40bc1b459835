package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click wrappers that call the callback they hold (kind 8: an option row of the user section). */
public final class OptionRowClickLambda implements NoArgCallback {
    public final int kind;
    public final Function0 callback;

    public OptionRowClickLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
