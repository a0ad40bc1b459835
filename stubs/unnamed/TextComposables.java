// Stand-in for Material 3's Text: a node whose semantics carry the text.
package unnamed;

public class TextComposables {
    public static void Text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        // Styling arguments are ignored: unlike Material 3's Text, which draws the text, this only
        // sets semantics.
        LayoutNodes.emit(composer, LayoutModifiers.materialize(composer, modifier).then(new SemanticsElement().set(SemanticsElement.TEXT, text)));
    }
}
