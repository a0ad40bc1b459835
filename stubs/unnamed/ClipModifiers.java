// Stand-in for Compose's Modifier.clip; nothing is drawn, so the chain stays as it is.
package unnamed;

public final class ClipModifiers {
    public static Modifier clip(ModifierFactory modifier, Shape shape) {
        return (Modifier) modifier;
    }

    public static Modifier clip(ModifierFactory modifier, RoundedShape shape) {
        return (Modifier) modifier;
    }
}
