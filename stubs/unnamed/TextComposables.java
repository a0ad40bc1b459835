// Stand-in for Material3's Text: a node that shows its text.
package unnamed;

public final class TextComposables {
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Layouts.emit(composer, base.then(new SemanticsElement().set(SemanticsElement.TEXT, text)), null);
    }
}
