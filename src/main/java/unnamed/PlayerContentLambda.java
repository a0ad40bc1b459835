/*
 * Draws a capture's detail content from a possibly null PictureEntity: nothing when it is null,
 * otherwise the preview, a play icon for videos only, then a delete icon. The nested replace
 * groups are keyed so that null and present captures, and photo and video kinds, land in distinct
 * composition groups; each start is paired with an end on every path.
 */
package unnamed;

import androidx.media3.common.Player;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The capture detail's content (kind 2): the capture's preview, whose expand button opens it full size in the capture
 * viewer, a video's play button and the delete button.
 */
public final class PlayerContentLambda implements Function3 {
    public final PictureEntity state;
    public final Player player;
    public final Function0 onPlay;
    public final Function0 onDelete;
    public final int kind;

    public PlayerContentLambda(PictureEntity state, Player player, Function0 onPlay, Function0 onDelete, int kind) {
        this.state = state;
        this.player = player;
        this.onPlay = onPlay;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Group key 0 for no capture and 1 for one, so switching between them replaces the group
        // instead of reusing its slots.
        composer.startReplaceGroup(state == null ? 0 : 1);
        if (state != null) {
            // The expand action is built from the same entity and player, so the full-size viewer
            // opens on this capture.
            CaptureComposables.capturePreview(CaptureItem.of(state), player, CaptureViewer.expand(state, player), composer, 0);
            // Keyed by the kind (1 photo, 2 video), so a capture changing kind gets a fresh group
            // for the play icon.
            composer.startReplaceGroup(state.kind);
            if (state.kind == PictureKind.VIDEO) {
                IconComposables.icon(PainterResources.painterResource(R.drawable.icn_play, composer, 0),
                        StringResources.getString(R.string.capture_play, composer),
                        FlowPaddingWrapper.clickable(0, onPlay, composer, Modifier.EMPTY), ColorOps.unspecified, composer, 8, 0);
            }
            // Closes the kind group for photos too, where it stays empty.
            composer.endReplaceGroup();
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_delete, composer, 0),
                    StringResources.getString(R.string.capture_delete, composer),
                    FlowPaddingWrapper.clickable(0, onDelete, composer, Modifier.EMPTY), ColorOps.unspecified, composer, 8, 0);
        }
        // Closes the outer group on both the null and non-null paths.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
