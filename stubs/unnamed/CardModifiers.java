// Stand-in for Compose's border modifier; nothing is drawn, so the chain stays as it is.
package unnamed;

public final class CardModifiers {
    public static Modifier withBorder(ModifierFactory modifier, float width, long color, Shape shape) {
        return (Modifier) modifier;
    }

    /** The same border under the name the device cards use. */
    public static Modifier cardBackground(ModifierFactory modifier, float width, long color, Shape shape) {
        return withBorder(modifier, width, color, shape);
    }

    /** The border with a rounded-corner shape. */
    public static Modifier border(ModifierFactory modifier, float width, long color, RoundedShape shape) {
        return (Modifier) modifier;
    }

    public static Modifier border(ModifierFactory modifier, float width, long color, Shape shape) {
        return withBorder(modifier, width, color, shape);
    }
}
