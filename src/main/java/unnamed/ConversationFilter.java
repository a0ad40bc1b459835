package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A screen's status: loading, the message dialog it shows (an error) with its dismiss action, the
 * dialog's model and the content sheet that ViewModelHolder sets.
 */
public final class ConversationFilter implements ScreenStatus {
    public final boolean showDialog;
    public final boolean loading;
    public final String dialogTitle;
    public final String dialogMessage;
    public final Function0 onDismiss;
    public final bc1 dialog;
    public final pz4 content;
    /** The content sheet as the base screen's sheet slot (ThreeArgAction) reads it. */
    public final SelectionModel sheetContent;
    /** The list header that the base screen's header slot shows; no view model sets one. */
    public final String header = null;

    public ConversationFilter(boolean showDialog, boolean loading, String dialogTitle, String dialogMessage, Function0 onDismiss) {
        this(showDialog, loading, dialogTitle, dialogMessage, onDismiss, null, null);
    }

    public ConversationFilter(boolean showDialog, boolean loading, String dialogTitle, String dialogMessage, Function0 onDismiss, bc1 dialog, pz4 content) {
        this.showDialog = showDialog;
        this.loading = loading;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.onDismiss = onDismiss;
        this.dialog = dialog;
        this.content = content;
        this.sheetContent = content;
    }

    public ConversationFilter() {
        this(false, false, null, null, null);
    }

    /**
     * A copy: a set bit of mask keeps the current value (1 showDialog, 4 and 8 loading, 128 the
     * dialog, 4096 the content). A new dialog brings its title, message and click as the shown ones.
     */
    public static ConversationFilter a(ConversationFilter filter, boolean showDialog, boolean loading, bc1 dialog, pz4 content, int mask) {
        bc1 shown = (mask & 128) != 0 ? filter.dialog : dialog;
        return new ConversationFilter((mask & 1) != 0 ? filter.showDialog : showDialog, (mask & 12) == 12 ? filter.loading : loading,
                shown != null ? shown.a.text : filter.dialogTitle, shown != null ? shown.b.text : filter.dialogMessage,
                shown != null ? shown.i : filter.onDismiss, shown, (mask & 4096) != 0 ? filter.content : content);
    }
}
