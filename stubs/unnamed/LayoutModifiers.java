// Stand-in for Compose UI's materializeModifier: modifiers need no materializing here.
package unnamed;

public final class LayoutModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier f(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
