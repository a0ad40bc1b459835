/*
 * Keeps the ready flag and the changed flags of one TranslatorStatusBadge call, and reruns the
 * badge with them on each invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * TranslatorStatusBadge's restart block (kind 0): runs it again with its flag.
 */
public final class op1 implements Function2 {
    public final boolean ready;
    public final int changed;
    public final int kind;

    public op1(boolean ready, int changed, int kind) {
        this.ready = ready;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored flags get their low bit set through ChangedFlags.update; ready is passed as
        // it was captured.
        DeviceComponents.TranslatorStatusBadge(ready, (AppComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
