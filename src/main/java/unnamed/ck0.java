/*
 * Keeps the arguments of one CaptureSheet call. When invoked with a composer, it calls
 * CaptureSheet again with the same seven values, the saved changed flags with their low bit set,
 * and the defaults mask exactly as it was stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** CaptureSheet's restart block: runs it again with its arguments. */
public final class ck0 implements Function2 {
    public final PictureLoaderConfig ui;
    public final ConversationActions actions;
    public final bj2 onInfoClick;
    public final Function1 onPictureClick;
    public final Function1 onPictureLongClick;
    public final Function1 onShare;
    public final bj2 onCloseClick;
    public final int changed;
    /**
     * Passed on unchanged on every rerun, unlike changed, whose low bit is set first.
     */
    public final int defaults;

    public ck0(PictureLoaderConfig ui, ConversationActions actions, bj2 onInfoClick, Function1 onPictureClick,
            Function1 onPictureLongClick, Function1 onShare, bj2 onCloseClick, int changed, int defaults) {
        this.ui = ui;
        this.actions = actions;
        this.onInfoClick = onInfoClick;
        this.onPictureClick = onPictureClick;
        this.onPictureLongClick = onPictureLongClick;
        this.onShare = onShare;
        this.onCloseClick = onCloseClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The argument order must match CaptureSheet's parameters; the three Function1 slots share
        // a type, so swapping two of them still compiles. The composer must be an rk2, or the cast
        // throws ClassCastException.
        CaptureComposables.CaptureSheet(ui, actions, onInfoClick, onPictureClick, onPictureLongClick, onShare, onCloseClick,
                (rk2) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
