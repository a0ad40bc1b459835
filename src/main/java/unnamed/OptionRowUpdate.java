/*
 * Keeps OptionRow's pressed icon, icon, label, click callback and changed flags so that invoking
 * it with a composer calls OptionRow again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** OptionRow's restart block (kind 3): composes the row again with the same arguments. */
public final class OptionRowUpdate implements Function2 {
    private final int changed;
    private final int kind;
    private final Painter pressedIcon;
    private final Painter icon;
    private final String label;
    private final Function0 callback;

    public OptionRowUpdate(int changed, int kind, Painter pressedIcon, Painter icon, String label, Function0 callback) {
        this.changed = changed;
        this.kind = kind;
        this.pressedIcon = pressedIcon;
        this.icon = icon;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the saved flags, with bit 1 set and passed through ChangedFlags.b, reach OptionRow;
        // the incoming changedArg and the kind field are not read.
        AiConsumptionKt.OptionRow(pressedIcon, icon, label, callback, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
