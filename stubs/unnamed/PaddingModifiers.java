// Stand-in for Compose's padding modifiers; nothing is measured, so the chain stays as it is.
package unnamed;

public final class PaddingModifiers {
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier;
    }
}
