// Stand-in for AndroidSVG's Colour, an SvgPaint of one ARGB colour; DEFAULT is black.
package unnamed;

public final class StyleSource implements SvgPaint {
    public static final StyleSource DEFAULT = new StyleSource(0xFF000000);

    public final int color;

    public StyleSource(int color) {
        this.color = color;
    }
}
