// Stand-in for a click action (by kind) that calls its callback when invoked.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function0 callback;

    public CallbackInvoker(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
