// Stand-in for Compose UI's alpha modifier; nothing is drawn, so the chain stays as it is.
package unnamed;

public final class AlphaModifiers {
    public static Modifier alpha(ModifierFactory modifier, float alpha) {
        return (Modifier) modifier;
    }
}
