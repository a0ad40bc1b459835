// Stand-in for Compose UI's alpha modifier under its own name.
package unnamed;

public final class AlphaKt {
    public static Modifier alpha(ModifierFactory modifier, float alpha) {
        return AlphaModifiers.alpha(modifier, alpha);
    }
}
