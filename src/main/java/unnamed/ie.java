/*
 * Keeps a DeviceDetails value and its changed flags. When invoked with a composer, it reruns
 * DeviceComponents.DeviceDetails with them, with the flags' low bit set.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * DeviceDetails' restart block (kind 3): runs it again with its device.
 */
public final class ie implements Function2 {
    public final DeviceDetails device;
    public final int changed;
    public final int kind;

    public ie(DeviceDetails device, int changed, int kind) {
        this.device = device;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer must be an AppComposer, or the cast throws ClassCastException.
        DeviceComponents.DeviceDetails(device, (AppComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
