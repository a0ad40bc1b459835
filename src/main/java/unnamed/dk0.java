package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The captures scaffold's content: an info button, the captures' list (the synchronised label shows once the
 * synchronised pictures' list holds some), then each synchronised picture as a row whose icon shares it. The
 * scaffold's onPictureLongClick slot carries the sheet's onShare (CaptureSheet passes its slots one down), which a
 * tile's long click also takes.
 */
public final class dk0 implements Function3 {
    public final ConversationActions actions;
    public final PictureLoaderConfig ui;
    public final boolean isLoading;
    public final Function1 onPictureClick;
    public final Function1 onShare;
    public final Function0 onInfoClick;

    public dk0(ConversationActions actions, PictureLoaderConfig ui, boolean isLoading, Function1 onPictureClick,
            Function1 onShare, Function0 onInfoClick) {
        this.actions = actions;
        this.ui = ui;
        this.isLoading = isLoading;
        this.onPictureClick = onPictureClick;
        this.onShare = onShare;
        this.onInfoClick = onInfoClick;
    }

    @Override
    public Object invoke(Object padding, Object c, Object changed) {
        Composer composer = (Composer) c;
        IconComposables.icon(PainterResources.painterResource(R.drawable.icn_tag_sync, composer, 0),
                StringResources.getString(R.string.capture_info, composer),
                FlowPaddingWrapper.clickable(0, onInfoClick, composer, Modifier.EMPTY), ColorOps.unspecified, composer, 8, 0);
        ToggleState synchronised = (ToggleState) actions.toggleState.getValue();
        CaptureComposables.CaptureList(ui, !synchronised.selected.isEmpty(), isLoading || ui.isLoading, onPictureClick, onShare, (rk2) composer, 0);
        for (Object row : synchronised.selected) {
            CaptureItem item = CaptureItem.of((PictureItemData) row);
            composer.startReplaceGroup(item.id.hashCode());
            CaptureComposables.captureItemRow(item, new gk0(onShare, item, 2), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
