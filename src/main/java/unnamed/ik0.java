/*
 * Keeps a row count and reruns CaptureComposables.LoadingPlaceholder with it, casting the composer
 * to rk2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LoadingPlaceholder's restart block (kind 0): runs it again with its row count. */
public final class ik0 implements Function2 {
    /**
     * Passed on as stored; nothing here checks its range or sign.
     */
    public final int rows;
    public final int changed;
    public final int kind;

    public ik0(int rows, int changed, int kind) {
        this.rows = rows;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CaptureComposables.LoadingPlaceholder(rows, (rk2) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
