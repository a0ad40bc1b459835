// Stand-in for Compose's background modifier under the name the library screen calls; Backgrounds keeps it as data.
package unnamed;

public final class BackgroundModifiers {
    public static Modifier background(ModifierFactory modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier background(ModifierFactory modifier, long color, RoundedShape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
