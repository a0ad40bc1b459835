// Stand-in for Compose foundation's size modifiers (SizeKt) under their minified names; sizes are not measured here.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierFactory;

public final class b {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(3, 1.0F);

    /** fillMaxWidth(fraction). */
    public static Modifier c(ModifierFactory modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    /** fillMaxHeight(fraction). */
    public static Modifier b(ModifierFactory modifier, float fraction) {
        return modifier.then(new FillElement(2, fraction));
    }

    /** Modifier.wrapContentWidth(). */
    public static Modifier t() {
        return Modifier.EMPTY;
    }

    /** wrapContentHeight(). */
    public static Modifier r(ModifierFactory modifier) {
        return (Modifier) modifier;
    }

    /** wrapContentSize() with its defaults mask. */
    public static Modifier s(ModifierFactory modifier, int mask) {
        return (Modifier) modifier;
    }

    public static Modifier e(ModifierFactory modifier, float height) {
        return (Modifier) modifier;
    }

    public static Modifier l(ModifierFactory modifier, float size) {
        return (Modifier) modifier;
    }

    public static Modifier p(ModifierFactory modifier, float width) {
        return (Modifier) modifier;
    }

    /** wrapContentWidth with its defaults. */
    public static Modifier q(ModifierFactory modifier, float unused, int mask) {
        return (Modifier) modifier;
    }

    /** heightIn(min, max) with its defaults mask. */
    public static Modifier g(ModifierFactory modifier, float min, float max, int mask) {
        return (Modifier) modifier;
    }

    /** size(width, height). */
    public static Modifier m(ModifierFactory modifier, float width, float height) {
        return (Modifier) modifier;
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static Modifier a(ModifierFactory modifier, float minWidth, float minHeight) {
        return (Modifier) modifier;
    }
}
