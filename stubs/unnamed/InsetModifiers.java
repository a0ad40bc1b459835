// Stand-in for Compose foundation's consumeWindowInsets(PaddingValues); insets are not laid out, so the chain stays as it is.
package unnamed;

public final class InsetModifiers {
    public static Modifier consumePadding(ModifierFactory modifier, PaddingValuesImpl padding) {
        return (Modifier) modifier;
    }
}
