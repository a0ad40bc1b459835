// Stand-in for Compose UI's materializeModifier under its minified name.
package unnamed;

public final class up8 {
    public static Modifier f(Composer composer, ModifierFactory modifier) {
        return LayoutModifiers.materialize(composer, modifier);
    }
}
