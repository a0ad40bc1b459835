// Stand-in for a placeholder (shimmer) library: loading boxes and the remembered loading flag.
package unnamed;

public final class Placeholders {
    /** Whether the placeholders show: the flag as the caller computes it. */
    public static boolean rememberLoading(boolean loading, Composer composer) {
        return loading;
    }

    /** A grey box in the shape, standing for content that is loading. */
    public static void PlaceholderBox(ModifierFactory modifier, pj5 shape, Composer composer, int changed, int defaults) {
        LayoutNodes.emit(composer, BackgroundModifiers.background(modifier, ColorOps.MUTED, (Shape) shape));
    }
}
