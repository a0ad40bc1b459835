/*
 * Keeps the arguments of one DeviceSettingsContent call and, when invoked with a composer, reruns
 * it with them and the changed flags with their low bit set.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DeviceSettingsContent's restart block: runs it again with its arguments.
 */
public final class va implements Function2 {
    public final DeviceDetails device;
    public final LayoutSizeSource padding;
    public final NoArgCallback onErase;
    /**
     * A SuspendFunction, handed to DeviceSettingsContent as is.
     */
    public final SuspendFunction extraContent;
    public final int changed;

    public va(DeviceDetails device, LayoutSizeSource padding, NoArgCallback onErase, SuspendFunction extraContent, int changed) {
        this.device = device;
        this.padding = padding;
        this.onErase = onErase;
        this.extraContent = extraContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer must be an AppComposer, or the cast throws ClassCastException; the argument
        // order must match DeviceSettingsContent's parameters.
        DeviceComponents.DeviceSettingsContent(device, padding, onErase, extraContent, (AppComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
