/*
 * Runs SkeletonRows again with the stored row count and flags; invoke reads neither kind nor the
 * force argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SkeletonRows' restart block.
 */
public final class SkeletonRowsUpdate implements Function2 {
    public final int rowCount;
    public final int changed;
    public final int kind;

    public SkeletonRowsUpdate(int rowCount, int changed, int kind) {
        this.rowCount = rowCount;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 of changed is set before ChangedFlags.update.
        LibraryScreens.SkeletonRows(rowCount, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
