// Stand-in for Compose's Modifier.clip; nothing is drawn, so the chain stays as it is.
package unnamed;

public final class ClipModifiers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier;
    }

    public static Modifier clip(Modifier modifier, RoundedShape shape) {
        return modifier;
    }
}
