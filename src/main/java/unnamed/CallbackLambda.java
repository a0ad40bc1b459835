package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that do nothing: the defaults of a screen's callbacks (kinds 5 and 6); kind 20 is
 * the Oudmon parser's clock (StyleTransform kind 5), giving the time in milliseconds.
 */
public final class CallbackLambda implements NoArgCallback, Function1 {
    public final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 20) {
            return System.currentTimeMillis();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
