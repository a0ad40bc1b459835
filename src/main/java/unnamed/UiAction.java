package unnamed;

import com.vekoby.app.R;

/**
 * The actions a capture sync card offers, each with its link text. PicturesViewModel dispatches
 * them by ordinal: the first three start a sync (the second over all captures), the last two
 * cancel it.
 */
public enum UiAction {
    SYNC(R.string.capture_action_sync),
    SYNC_ALL(R.string.capture_action_sync_all),
    RETRY(R.string.capture_action_retry),
    CANCEL(R.string.capture_action_cancel),
    STOP(R.string.capture_action_stop);

    public final int labelRes;

    UiAction(int labelRes) {
        this.labelRes = labelRes;
    }
}
