/*
 * Keeps the arguments of one SettingTile call and reruns SettingTile with them on each invoke. The
 * changed flags get their low bit set; the defaults mask is passed on as given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * SettingTile's restart block: runs it again with its arguments.
 */
public final class pp1 implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    /**
     * A boxed Integer, so it may be null; it is handed to SettingTile as is.
     */
    public final Integer icon;
    public final boolean active;
    public final int changed;
    public final int defaults;

    public pp1(ModifierFactory modifier, String title, String description, Integer icon, boolean active, int changed, int defaults) {
        // The parameter is a ModifierFactory cast to Modifier, so a factory that is not also a
        // Modifier fails here, at construction, rather than at the rerun.
        this.modifier = (Modifier) modifier;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.active = active;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        DeviceComponents.SettingTile(modifier, title, description, icon, active, (AppComposer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
