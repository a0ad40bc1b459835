// Stand-in for Compose foundation's windowInsetsPadding and WindowInsets.safeDrawing; insets are not laid out, so the chain stays as it is.
package unnamed;

public final class InsetPadding {
    public static final Object safeInsets = new Object();

    public static Modifier windowInsetsPadding(ModifierFactory modifier, Object insets) {
        return (Modifier) modifier;
    }
}
