package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** CaptureTile's restart block (kind 2): runs it again with its arguments. */
public final class rg implements Function2 {
    public final CaptureItem item;
    public final Modifier modifier;
    public final Function1 onPictureClick;
    public final Function1 onPictureLongClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public rg(CaptureItem item, Modifier modifier, Function1 onPictureClick, Function1 onPictureLongClick, int changed, int defaults,
            int kind) {
        this.item = item;
        this.modifier = modifier;
        this.onPictureClick = onPictureClick;
        this.onPictureLongClick = onPictureLongClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CaptureComposables.CaptureTile(item, modifier, onPictureClick, onPictureLongClick, (Composer) composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
