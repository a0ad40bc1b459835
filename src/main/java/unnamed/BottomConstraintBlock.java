/*
 * Stores two scope holders, a content config, a boolean and a layout direction as public final
 * fields; as a Function1 it can be passed wherever a one-argument lambda is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Constraints of the list below the barrier; kept as data, nothing is laid out. */
public final class BottomConstraintBlock implements Function1 {
    public final CoroutineScopeHolder top;
    public final ContentConfig config;
    public final boolean flag;
    public final CoroutineScopeHolder bottom;
    public final LayoutDirectionValue direction;

    public BottomConstraintBlock(CoroutineScopeHolder top, ContentConfig config, boolean flag, CoroutineScopeHolder bottom,
            LayoutDirectionValue direction) {
        this.top = top;
        this.config = config;
        this.flag = flag;
        this.bottom = bottom;
        this.direction = direction;
    }

    @Override
    public Object invoke(Object scope) {
        // The argument is ignored and no field is read, so every call returns Unit.
        return Unit.INSTANCE;
    }
}
