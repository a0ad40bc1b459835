// Stand-in for Compose's TextStyle.copy under another name the screens use.
package unnamed;

public final class TextStyleBuilder {
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object align, int mask) {
        return TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, align, mask);
    }
}
