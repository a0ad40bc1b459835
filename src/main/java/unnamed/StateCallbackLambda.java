/*
 * Draws the capture detail's top bar: the capture's remote name when a capture is present, then a
 * close label whose tap runs onClose; kind is stored but not read.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The capture detail's top bar (kind 4): the capture's name and its close button. */
public final class StateCallbackLambda implements Function2 {
    public final PictureEntity state;
    public final Function0 onClose;
    public final int kind;

    public StateCallbackLambda(PictureEntity state, Function0 onClose, int kind) {
        this.state = state;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // With a null state only the close label is drawn, so the bar still gives a working close
        // action when no capture is loaded.
        if (state != null) {
            TextComposables.text(state.remoteName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        TextComposables.text(StringResources.getString(R.string.capture_close, composer),
                FlowPaddingWrapper.clickable(0, onClose, composer, Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
