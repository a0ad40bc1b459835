// Stand-in for Material3's text field decoration host.
package unnamed;

public final class FieldHost {
    /** A text field's node: its text and change handler, as the screen tree keeps them. */
    public static void field(int kind, AnnotatedText text, ValueCallback onValueChange, FieldState state, Object label, ValueCallback placeholder,
            ValueCallback trailing, Object supporting, boolean readOnly, boolean enabled, boolean error, InteractionFeed interactions,
            ContentInsets insets, FieldColors colors, ComposableHolder decoration, Composer composer, int changed, int changed1) {
        Layouts.emit(composer, Modifier.EMPTY.then(new TextFieldValueElement(text.text, onValueChange)), null);
    }
}
