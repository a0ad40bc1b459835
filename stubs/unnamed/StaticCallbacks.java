// Stand-in for AndroidView's default callbacks; kind 17 is onReset, which leaves the view as it is.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaticCallbacks implements Function1 {
    public final int kind;

    public StaticCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
