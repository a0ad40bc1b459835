/*
 * Runs SkeletonRow again with its stored flags, bit 0 set and passed through ChangedFlags.update.
 * The flags come before the composer here, and force is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SkeletonRow's restart block.
 */
public final class SkeletonRowUpdate implements Function2 {
    public final int changed;

    public SkeletonRowUpdate(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        LibraryScreens.SkeletonRow(ChangedFlags.update(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
