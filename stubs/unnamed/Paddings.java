// Stand-in for Compose's padding modifiers; nothing is measured, so the chain stays as it is.
package unnamed;

public final class Paddings {
    public static Modifier paddingSymmetric(ModifierFactory modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier withPadding(ModifierFactory modifier, PaddingInsets insets) {
        return PaddingModifiers.padding(modifier, insets.start, insets.top, insets.end, insets.bottom);
    }

    /** PaddingValues(start, top, end, bottom); the mask marks the ones left at 0. */
    public static PaddingInsets values(float start, float top, float end, float bottom, int mask) {
        return new PaddingInsets(start, top, end, bottom);
    }

    public static Modifier padding(ModifierFactory modifier, float all) {
        return PaddingModifiers.paddingAll(modifier, all);
    }
}
