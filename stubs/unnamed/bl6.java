// Stand-in for Compose's TextStyle.copy under its minified name; the stand-in's style keeps size and weight.
package unnamed;

public final class bl6 {
    public static TextStyle a(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return style;
    }
}
