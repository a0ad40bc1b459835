// Stand-in for Compose's ComposableLambdaImpl: a composable lambda under a group key, whose body can be swapped for the latest one.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableHolder extends LayoutSlot implements TwoArgLambda, Function3, Function4, OnChange {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableHolder(int key, Object block, boolean tracked) {
        super(null);
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the body with the one of the latest composition (update). */
    public final void q(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, composer, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, composer, changed);
        c.endRestartGroup();
        return result;
    }

    /** The block with three arguments before the composer, as a restart block replays it. */
    public final Object render(Object p1, Object p2, Object p3, Composer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function5) block).invoke(p1, p2, p3, composer, changed);
        composer.endRestartGroup();
        return result;
    }

    /** invoke with one argument before the composer. */
    public final Object c(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }
}
