// Stand-in for Compose's padding modifiers; nothing is measured, so the chain stays as it is.
package unnamed;

public final class Paddings {
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.paddingAll(modifier, all);
    }
}
