/*
 * Keeps one capture and its share callback so that invoking it with a composer repeats
 * CaptureComposables.captureItemRow for them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** captureItemRow's restart block (kind 9): runs it again with its capture and share callback. */
public final class CaptureItemUpdate implements Function2 {
    public final CaptureItem item;
    public final Function0 onShare;
    public final int changed;
    public final int kind;

    public CaptureItemUpdate(CaptureItem item, Function0 onShare, int changed, int kind) {
        this.item = item;
        this.onShare = onShare;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored flags go on with their lowest bit set; for example, 8 becomes 9.
        CaptureComposables.captureItemRow(item, onShare, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
