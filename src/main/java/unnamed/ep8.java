/*
 * Static helpers for text and color models. c names a packed color model id by exact match against
 * four constants. b returns a copy of a style in which unset span and paragraph attributes are
 * replaced by defaults. b reads the style's span part and paragraph part, rebuilds both, and
 * reuses the platform part unchanged.
 */
package unnamed;

public abstract class ep8 {
    /** Returns the model name for a packed color model id. */
    public static String c(long model) {
        // Any id other than the four listed constants yields Unknown; no bits are masked before
        // comparing.
        return a(model, 12884901888L) ? "Rgb" : a(model, 12884901889L) ? "Xyz" : a(model, 12884901890L) ? "Lab" : a(model, 17179869187L) ? "Cmyk" : "Unknown";
    }

    public static final boolean a(long first, long second) {
        return first == second;
    }

    /**
     * Fills every unset span and paragraph attribute with its default and resolves the
     * text direction from the given layout direction.
     */
    public static final bl6 b(bl6 style, qd3 direction) {
        Object defaultStyle = bl6.d;
        o76 spanPart = style.a;
        zj6 defaultForeground = p76.d;
        zj6 foreground = spanPart.a;
        zj6 resolvedForeground = foreground.equals(yj6.a) ? p76.d : foreground;
        long sizeValue = spanPart.b;
        fl6[] unitKinds = el6.b;
        // A size whose bits under mask 0xff00000000L are all zero counts as unset and becomes
        // p76.a; the same test applies to letter spacing and to line height below.
        long resolvedSize = (sizeValue & 0xff00000000L) == 0L ? p76.a : sizeValue;
        eg2 weight = spanPart.c;
        eg2 resolvedWeight = weight == null ? eg2.k : weight;
        ag2 slant = spanPart.d;
        int slantValue = slant != null ? slant.a : 0;
        ag2 resolvedSlant = new ag2(slantValue);
        bg2 synthesis = spanPart.e;
        // A missing synthesis becomes 65535 and a missing slant becomes 0, and both are wrapped in
        // new objects even when a value was present.
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        bg2 resolvedSynthesis = new bg2(synthesisValue);
        ef2 family = spanPart.f;
        ef2 resolvedFamily = family == null ? ef2.g : family;
        String featureSettings = spanPart.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long spacing = spanPart.h;
        long resolvedSpacing = (spacing & 0xff00000000L) == 0L ? p76.b : spacing;
        s10 shift = spanPart.i;
        float zero = 0.0F;
        float shiftValue;
        if (shift != null) {
            shiftValue = shift.a;
        } else {
            shiftValue = 0.0F;
        }
        // A NaN shift is treated like a missing one and becomes 0.
        float resolvedShiftValue = !Float.isNaN(shiftValue) ? shiftValue : zero;
        s10 resolvedShift = new s10(resolvedShiftValue);
        ak6 transform = spanPart.j;
        ak6 resolvedTransform = transform == null ? ak6.c : transform;
        vp3 locales = spanPart.k;
        if (locales == null) {
            vp3 emptyLocales = vp3.i;
            locales = fx4.a.v();
        }
        long background = spanPart.l;
        // A background equal to 16 counts as unset and is replaced by p76.c.
        long resolvedBackground = background == 16L ? p76.c : background;
        ci6 decoration = spanPart.m;
        ci6 resolvedDecoration = decoration == null ? ci6.b : decoration;
        by5 shadow = spanPart.n;
        by5 resolvedShadow = shadow == null ? by5.d : shadow;
        // The platform span, the platform paragraph and the line height style are passed through
        // as they are, even when null.
        sx4 platformSpan = spanPart.o;
        mx1 drawStyle = spanPart.p;
        mx1 resolvedDrawStyle = drawStyle == null ? c92.a : drawStyle;
        o76 resolvedSpan = new o76(resolvedForeground, resolvedSize, resolvedWeight, resolvedSlant, resolvedSynthesis, resolvedFamily, resolvedFeatureSettings, resolvedSpacing, resolvedShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
        rq4 paragraphPart = style.b;
        int paragraphDefaults = sq4.b;
        int alignment = paragraphPart.a;
        int fallback = 5;
        // Alignment 0 means unset and becomes 5.
        if (alignment == 0) {
            alignment = 5;
        }
        // Directions 3 and 0 are resolved from the layout direction. With ordinal 0 they become 4
        // and 1, and with ordinal 1 they become 5 and 2; for example, 3 with ordinal 1 keeps
        // fallback at 5. An ordinal other than 0 or 1 calls di2.f() and returns null, and any
        // other stored direction is kept.
        int textDirection = paragraphPart.b;
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    di2.f();
                    return null;
                }
            } else {
                fallback = 4;
            }
            textDirection = fallback;
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    di2.f();
                    return null;
                }
                fallback = 2;
                textDirection = fallback;
            }
        }
        long lineHeight = paragraphPart.c;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? sq4.a : lineHeight;
        bk6 indent = paragraphPart.d;
        bk6 resolvedIndent = indent == null ? bk6.c : indent;
        lx4 platformParagraph = paragraphPart.e;
        zk3 lineHeightStyle = paragraphPart.f;
        int lineBreak = paragraphPart.g;
        // Line break 0 becomes tk3.b, and hyphens 0 becomes 1.
        int resolvedLineBreak = lineBreak == 0 ? tk3.b : lineBreak;
        int hyphens = paragraphPart.h;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        tk6 motion = paragraphPart.i;
        tk6 resolvedMotion = motion == null ? tk6.c : motion;
        rq4 resolvedParagraph = new rq4(alignment, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        xx4 platformStyle = style.c;
        return new bl6(resolvedSpan, resolvedParagraph, platformStyle);
    }
}
