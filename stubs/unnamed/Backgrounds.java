// Stand-in for Compose foundation's background modifier, kept as data.
package unnamed;

public final class Backgrounds {
    public static Modifier background(ModifierFactory modifier, long color, Object shape) {
        return modifier.then(new Object[] {color, shape});
    }
}
