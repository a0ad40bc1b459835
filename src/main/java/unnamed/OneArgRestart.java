/*
 * Holds one composable argument and its changed flags, and when invoked with a composer composes
 * that composable again, chosen by kind: 15 and 16 pick their own, and any other kind falls to
 * NameLabel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the recording screen's one-argument composables: 15 SummarySection, 16
 * ItemCard, 17 NameLabel.
 */
public final class OneArgRestart implements Function2 {
    public final Object argument;
    public final int changed;
    public final int kind;

    public OneArgRestart(Object argument, int changed, int kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is set on the saved flags before ChangedFlags.update turns them into the flags
        // passed on; the force argument is never read.
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 15:
                RecordingScreens.SummarySection((RecordModel) argument, (Composer) composer, flags);
                break;
            case 16:
                RecordingScreens.ItemCard((ItemModel) argument, (Composer) composer, flags);
                break;
            default:
                RecordingScreens.NameLabel((Speaker) argument, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
