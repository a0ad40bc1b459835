package unnamed;

/**
 * Room between a form's items, in dp.
 */
public final class FormSpacer implements FormItem {
    public final float height;

    public FormSpacer(float height) {
        this.height = height;
    }
}
