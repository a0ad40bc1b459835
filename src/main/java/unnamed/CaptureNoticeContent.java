package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The captures sheet's notice (kind 5): the sync card of the screen's notice, its action going to onAction. */
public final class CaptureNoticeContent implements Function3 {
    public final PictureLoaderConfig ui;
    public final Function1 onAction;
    public final int kind;

    public CaptureNoticeContent(PictureLoaderConfig ui, Function1 onAction, int kind) {
        this.ui = ui;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (ui.notice != null) {
            CaptureStatus.CaptureStatusContent(ui.notice, onAction, Modifier.EMPTY, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
