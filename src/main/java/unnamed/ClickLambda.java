package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handlers that call the callback they wrap (kinds 6, 7, 9, 16, 20: the account screens' buttons). */
public final class ClickLambda implements Function0 {
    public final int kind;
    public final Function0 target;

    public ClickLambda(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        target.invoke();
        return Unit.INSTANCE;
    }
}
