// Stand-in for Compose's background modifier under its minified name.
package unnamed;

public final class zb4 {
    public static Modifier b(ModifierFactory modifier, long color, pj5 shape) {
        return BackgroundModifiers.background(modifier, color, (Shape) shape);
    }
}
