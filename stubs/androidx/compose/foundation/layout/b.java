// Stand-in for Compose foundation's size modifiers under their minified names: c = fillMaxWidth, e = height, l = size, p = width.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class b {
    /** fillMaxWidth() with its default fraction. */
    public static final FillElement c = new FillElement(1.0f);

    public static Modifier c(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(fraction));
    }

    /** Heights and sizes are not measured here, so the chain stays as it is. */
    public static Modifier e(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier l(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier p(Modifier modifier, float width) {
        return modifier;
    }
}
