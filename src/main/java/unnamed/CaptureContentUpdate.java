/*
 * Keeps the arguments of one CaptureComposables.captureDetailDialog call: the conversation state,
 * filter, picture, player and three callbacks. Invoking it with a composer runs that same call
 * again, with the composer cast to Composer, and always returns Unit.
 */
package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** captureDetailDialog's restart block (kind 0): runs it again with its arguments. */
public final class CaptureContentUpdate implements Function2 {
    public final ConversationUiState uiState;
    public final ConversationFilter filter;
    public final PictureEntity state;
    public final Player player;
    public final Function0 onPlay;
    public final Function0 onDelete;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public CaptureContentUpdate(ConversationUiState uiState, ConversationFilter filter, PictureEntity state, Player player,
            Function0 onPlay, Function0 onDelete, Function0 onClose, int changed, int kind) {
        this.uiState = uiState;
        this.filter = filter;
        this.state = state;
        this.player = player;
        this.onPlay = onPlay;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The flags go to ChangedFlags.update with their lowest bit set. For example, changed 6
        // becomes 7, and 7 stays 7.
        CaptureComposables.captureDetailDialog(uiState, filter, state, player, onPlay, onDelete, onClose, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
