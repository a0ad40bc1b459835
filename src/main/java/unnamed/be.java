/*
 * Holds the two arguments and the changed flags of one DeviceComponents screen call; when invoked
 * with a composer, it calls that screen again with them, choosing the screen by kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of DeviceComponents' screens: kind 19 TranslatorCard, 20 DeviceDetailScreen.
 */
public final class be implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public be(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 19) {
            // Each rerun passes the stored flags with their low bit set to ChangedFlags.update.
            DeviceComponents.TranslatorCard((List) first, (NoArgCallback) second, (AppComposer) composer, ChangedFlags.update(changed | 1));
        } else {
            // Any kind other than 19 lands here, so first must be a String and second a
            // DeviceDetailViewModel, or the casts throw ClassCastException.
            DeviceComponents.DeviceDetailScreen((String) first, (DeviceDetailViewModel) second, (AppComposer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
