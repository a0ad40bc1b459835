// Stand-in for Compose UI's materializeModifier under its own name.
package unnamed;

public final class ComposedModifierKt {
    public static Modifier materializeModifier(Composer composer, ModifierFactory modifier) {
        return LayoutModifiers.materialize(composer, modifier);
    }
}
