package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A loading list's default empty content (kind 29); it shows nothing. */
public final class IndexedLambda implements Function2 {
    /** Kotlin's NoWhenBranchMatchedException throw, under the name the screens call. */
    public static void unreachable() {
        WhenErrors.noWhenBranchMatched();
    }

    public final ExecutorHolder2 styles;
    public final Function0 onRetry;
    public final int kind;

    public IndexedLambda(ExecutorHolder2 styles, Function0 onRetry, int kind) {
        this.styles = styles;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
