// Stand-in for Compose foundation's border modifier, kept as data.
package unnamed;

public final class BorderModifiers {
    public static Modifier border(Modifier modifier, long color, DefaultShape shape) {
        return modifier.then(new StrokeSpec(color, 1.0F));
    }
}
