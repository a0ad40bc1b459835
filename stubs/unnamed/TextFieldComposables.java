// Stand-in for the app's text fields (Material3 TextField): a node that shows its value and label and takes typed text.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldComposables {
    public static void labeledTextField(Modifier modifier, String value, String label, Function1 onValueChange,
            TextFieldOptions options, Object trailing, Painter leadingIcon, Composer composer, int changed, int defaults) {
        field(composer, modifier, value, label, onValueChange);
    }

    public static void textField(Modifier modifier, int mask, String value, Function1 onValueChange, Function1 onDone,
            Composer composer, int changed) {
        field(composer, modifier, value, null, onValueChange);
    }

    private static void field(Composer composer, Modifier modifier, String value, String label, Function1 onValueChange) {
        SemanticsElement semantics = new SemanticsElement().set(SemanticsElement.EDITABLE_TEXT, value)
                .set(SemanticsElement.SET_TEXT, onValueChange);
        if (label != null) {
            semantics.set(SemanticsElement.TEXT, label);
        }
        Layouts.emit(composer, (modifier == null ? Modifier.EMPTY : modifier).then(semantics), null);
    }
}
