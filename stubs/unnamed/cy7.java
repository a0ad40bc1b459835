// Stand-in for Compose's padding modifiers under their minified names: h symmetric.
package unnamed;

public final class cy7 {
    /** padding(all). */
    public static Modifier g(ModifierFactory modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static Modifier i(ModifierFactory modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier h(ModifierFactory modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier j(ModifierFactory modifier, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with its defaults mask. */
    public static Modifier k(ModifierFactory modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }
}
