// Stand-in for Compose's TextLayoutResult as a text field's cursor reads it: the cursor's rectangle at an offset, the text's direction there (2 right to left), the layout's size (width in the high 32 bits), its paragraphs' character boxes and its lines' bounds.
package unnamed;

public abstract class IndicatorProvider {
    public final MultiParagraph b;
    public final long c;

    protected IndicatorProvider(MultiParagraph paragraphs, long size) {
        this.b = paragraphs;
        this.c = size;
    }

    public abstract RectBounds computeBounds(Object offset);

    /** getCursorRect. */
    public abstract RectBounds c(int offset);

    /** getBidiRunDirection. */
    public abstract int a(int offset);

    public abstract java.util.List<RectBounds> lineBounds();
}
