package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the capture detail: kind 5 capturePreview, kind 6 captureDetailScreen. */
public final class CaptureScopeUpdate implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public CaptureScopeUpdate(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 5) {
            CaptureComposables.capturePreview((CaptureItem) first, (Player) second, (Function0) third, (Composer) composer,
                    ChangedFlags.update(changed | 1));
        } else {
            CaptureComposables.captureDetailScreen((String) first, (String) second, (CaptureViewModel) third, (Composer) composer,
                    ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
