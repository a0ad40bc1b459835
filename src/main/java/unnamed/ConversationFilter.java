package unnamed;

import kotlin.jvm.functions.Function0;

/** A screen's status: loading, and the message dialog it shows (an error) with its dismiss action. */
public final class ConversationFilter implements ScreenStatus {
    public final boolean showDialog;
    public final boolean loading;
    public final String dialogTitle;
    public final String dialogMessage;
    public final Function0 onDismiss;

    public ConversationFilter(boolean showDialog, boolean loading, String dialogTitle, String dialogMessage, Function0 onDismiss) {
        this.showDialog = showDialog;
        this.loading = loading;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.onDismiss = onDismiss;
    }

    public ConversationFilter() {
        this(false, false, null, null, null);
    }
}
