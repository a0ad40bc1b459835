// Stand-in for Compose foundation's BasicTextField: a node that shows its value, takes typed text and runs the IME action.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextInputs {
    public static void basicField(String value, Function1 onValueChange, ModifierFactory modifier, boolean enabled, TextStyleBuilder style,
            KeyboardSettings keyboard, KeyActions actions, boolean singleLine, int maxLines, int minLines, Object transformation,
            Object onTextLayout, Object interactionSource, SolidBrush cursorBrush, ComposableHolder decorationBox, Composer composer,
            int changed, int changed1, int defaults) {
        SemanticsElement semantics = new SemanticsElement().set(SemanticsElement.EDITABLE_TEXT, value);
        if (enabled) {
            semantics.set(SemanticsElement.SET_TEXT, onValueChange);
        }
        if (actions != null) {
            semantics.set(SemanticsElement.ON_IME_ACTION, actions.onAction);
        }
        Layouts.emit(composer, modifier.then(semantics), () -> {
            // The decoration box gets the inner field to place; the stand-in field has no inner part.
            decorationBox.invoke((kotlin.jvm.functions.Function2) (c, flags) -> kotlin.Unit.INSTANCE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
