// Stand-in for Compose's border modifier under its minified name.
package unnamed;

public final class ml8 {
    public static Modifier a(ModifierFactory modifier, float width, long color, pj5 shape) {
        return CardModifiers.withBorder(modifier, width, color, (Shape) shape);
    }
}
