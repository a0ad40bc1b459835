// Stand-in for Compose foundation's background modifier under its own name.
package unnamed;

public final class BackgroundKt {
    public static Modifier background(ModifierFactory modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }
}
