package unnamed;

/**
 * The frame of a screen: whether it is loading, an error message to show, and the form shown over
 * it (null for none) with what dismisses that form.
 */
public final class ScreenState {
    public final boolean loading;
    public final String error;
    public final FormContent content;
    public final Callback dismiss;

    public ScreenState(boolean loading, String error, FormContent content, Callback dismiss) {
        this.loading = loading;
        this.error = error;
        this.content = content;
        this.dismiss = dismiss;
    }
}
