// Stand-in for Compose's TextStyle under its minified name: its span (a), paragraph (b) and platform (c) parts,
// the default style d, and copy (the static a; the stand-in's TextStyle keeps size and weight).
package unnamed;

public final class bl6 {
    public static final bl6 d = new bl6(
            new o76(yj6.a, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null, null),
            new rq4(0, 0, 0L, null, null, null, 0, 0, null), null);

    public final o76 a;
    public final rq4 b;
    public final xx4 c;

    public bl6(o76 span, rq4 paragraph, xx4 platform) {
        this.a = span;
        this.b = paragraph;
        this.c = platform;
    }

    public static TextStyle a(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return style;
    }
}
