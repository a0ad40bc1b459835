// Stand-in for Compose foundation's size modifiers (SizeKt) under their minified names; sizes are not measured here.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class b {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(3, 1.0F);

    /** fillMaxWidth(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    /** fillMaxHeight(fraction). */
    public static Modifier b(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(2, fraction));
    }

    /** Modifier.wrapContentWidth(). */
    public static Modifier t() {
        return Modifier.EMPTY;
    }

    /** wrapContentHeight(). */
    public static Modifier r(Modifier modifier) {
        return modifier;
    }

    /** wrapContentSize() with its defaults mask. */
    public static Modifier s(Modifier modifier, int mask) {
        return modifier;
    }

    public static Modifier e(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier l(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier p(Modifier modifier, float width) {
        return modifier;
    }

    /** wrapContentWidth with its defaults. */
    public static Modifier q(Modifier modifier, float unused, int mask) {
        return modifier;
    }

    /** heightIn(min, max) with its defaults mask. */
    public static Modifier g(Modifier modifier, float min, float max, int mask) {
        return modifier;
    }

    /** size(width, height). */
    public static Modifier m(Modifier modifier, float width, float height) {
        return modifier;
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return modifier;
    }
}
