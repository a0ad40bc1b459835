// Stand-in for Compose UI's TextStyle under another name the screens use, and TextStyle.copy on it; `TextStyle` is the style.
package unnamed;

public interface TextStyleBuilder {
    static TextStyle copy(TextStyleBuilder style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object align, int mask) {
        return TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, align, mask);
    }
}
