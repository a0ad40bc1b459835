// Stand-in for Compose UI's TextStyle: colour, size (sp) and weight.
package unnamed;

public final class TextStyle implements TextStyleBuilder {
    public final long color;
    public final float fontSize;
    public final int fontWeight;

    public TextStyle(long color, float fontSize, int fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** A style with the colour left unspecified. */
    public TextStyle(float fontSize, int fontWeight) {
        this(0L, fontSize, fontWeight);
    }

    /** copy$default: bit 0 of mask keeps the colour. */
    public static TextStyle copy(TextStyleBuilder base, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object align, int mask) {
        TextStyle style = (TextStyle) base;
        return new TextStyle((mask & 1) != 0 ? style.color : color, style.fontSize, style.fontWeight);
    }
}
