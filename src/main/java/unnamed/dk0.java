package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The captures scaffold's content: an info button, then the captures' list; the synchronised label shows once
 * the synchronised pictures' list holds some.
 */
public final class dk0 implements Function3 {
    public final ConversationActions actions;
    public final PictureLoaderConfig ui;
    public final boolean isLoading;
    public final Function1 onPictureClick;
    public final Function1 onPictureLongClick;
    public final Function0 onInfoClick;

    public dk0(ConversationActions actions, PictureLoaderConfig ui, boolean isLoading, Function1 onPictureClick,
            Function1 onPictureLongClick, Function0 onInfoClick) {
        this.actions = actions;
        this.ui = ui;
        this.isLoading = isLoading;
        this.onPictureClick = onPictureClick;
        this.onPictureLongClick = onPictureLongClick;
        this.onInfoClick = onInfoClick;
    }

    @Override
    public Object invoke(Object padding, Object c, Object changed) {
        Composer composer = (Composer) c;
        IconComposables.icon(PainterResources.painterResource(R.drawable.icn_tag_sync, composer, 0),
                StringResources.getString(R.string.capture_info, composer),
                FlowPaddingWrapper.clickable(0, onInfoClick, composer, Modifier.EMPTY), ColorOps.unspecified, composer, 8, 0);
        boolean synchronised = !((ToggleState) actions.toggleState.getValue()).selected.isEmpty();
        CaptureComposables.CaptureList(ui, synchronised, isLoading || ui.isLoading, onPictureClick, onPictureLongClick, (rk2) composer, 0);
        return Unit.INSTANCE;
    }
}
