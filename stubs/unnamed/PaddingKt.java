// Stand-in for Compose foundation's padding(all) under its own name.
package unnamed;

public final class PaddingKt {
    public static Modifier padding(ModifierFactory modifier, float all) {
        return PaddingModifiers.paddingAll(modifier, all);
    }
}
