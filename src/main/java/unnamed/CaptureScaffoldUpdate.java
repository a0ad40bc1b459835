/*
 * Keeps the screen state, the actions, the two bj2 click handlers, the two picture callbacks and
 * the changed flags of one CaptureComposables.CaptureScaffold call. Invoking it with a composer
 * repeats that call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** CaptureScaffold's restart block: runs it again with its arguments. */
public final class CaptureScaffoldUpdate implements Function2 {
    public final PictureLoaderConfig ui;
    public final ConversationActions actions;
    public final bj2 onInfoClick;
    public final Function1 onPictureClick;
    public final Function1 onPictureLongClick;
    public final bj2 onCloseClick;
    public final int changed;

    public CaptureScaffoldUpdate(PictureLoaderConfig ui, ConversationActions actions, bj2 onInfoClick, Function1 onPictureClick,
            Function1 onPictureLongClick, bj2 onCloseClick, int changed) {
        this.ui = ui;
        this.actions = actions;
        this.onInfoClick = onInfoClick;
        this.onPictureClick = onPictureClick;
        this.onPictureLongClick = onPictureLongClick;
        this.onCloseClick = onCloseClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The arguments go back in the order the constructor took them. The composer is cast to
        // rk2, and changed goes through ChangedFlags.update with its lowest bit set.
        CaptureComposables.CaptureScaffold(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onCloseClick, (rk2) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
