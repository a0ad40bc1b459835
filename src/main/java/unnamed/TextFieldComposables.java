/*
 * Builds the app's text fields as one emitted layout node whose semantics carry the shown value
 * and the change callback, plus an optional label and keyboard action. Both public entry points
 * funnel into field, which decides which of these entries the node gets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The app's text fields: a node that shows its value and label, takes typed text and runs its keyboard action. */
public class TextFieldComposables {
    public static void labeledTextField(ModifierFactory modifier, String value, String label, Function1 onValueChange,
            TextFieldOptions options, Object trailing, Painter leadingIcon, Composer composer, int changed, int defaults) {
        // The leading icon is chained onto the modifier only when both exist; otherwise the
        // modifier passes through as is, and a null one becomes Modifier.EMPTY inside field.
        field(composer, leadingIcon == null || modifier == null ? modifier : modifier.then(leadingIcon), value, label,
                onValueChange, null);
    }

    /** A field whose keyboard "done" runs onDone. */
    public static void textField(ModifierFactory modifier, int mask, String value, Function1 onValueChange, Function1 onDone,
            Composer composer, int changed) {
        // No label is passed, so this node has no TEXT entry.
        field(composer, modifier, value, null, onValueChange, onDone);
    }

    private static void field(Composer composer, ModifierFactory modifier, String value, String label, Function1 onValueChange,
            Function1 onDone) {
        SemanticsElement semantics = new SemanticsElement().set(SemanticsElement.EDITABLE_TEXT, value)
                .set(SemanticsElement.SET_TEXT, onValueChange);
        // Label and IME action are set only when given, so a field without them exposes neither
        // entry rather than a null one.
        if (label != null) {
            semantics.set(SemanticsElement.TEXT, label);
        }
        if (onDone != null) {
            semantics.set(SemanticsElement.ON_IME_ACTION, onDone);
        }
        Layouts.emit(composer, (modifier == null ? Modifier.EMPTY : modifier).then(semantics), null);
    }
}
