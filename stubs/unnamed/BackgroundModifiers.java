// Stand-in for Compose's background modifier; nothing is drawn, so the chain stays as it is.
package unnamed;

public final class BackgroundModifiers {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier;
    }

    public static Modifier background(Modifier modifier, long color, RoundedShape shape) {
        return modifier;
    }
}
