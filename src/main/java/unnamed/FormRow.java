package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A row of a form: either a text field (its first value and its label), whose text the form hands
 * on under the key "field", or the accept and cancel buttons, whose accept runs onAccept with the
 * form's values.
 */
public final class FormRow implements FormItem {
    public final String value;
    public final String label;
    public final String accept;
    public final String cancel;
    public final Function1 onAccept;

    public FormRow(String value, String label) {
        this.value = value;
        this.label = label;
        this.accept = null;
        this.cancel = null;
        this.onAccept = null;
    }

    public FormRow(String accept, String cancel, Function1 onAccept) {
        this.value = null;
        this.label = null;
        this.accept = accept;
        this.cancel = cancel;
        this.onAccept = onAccept;
    }
}
