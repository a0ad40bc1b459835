// Stand-in for Material 3's LocalColorScheme (b) and LocalTypography (c) under their minified names.
package unnamed;

public final class rp {
    public static final CompositionLocalKey b = new CompositionLocalKey(1, () -> Palette.DEFAULT);
    public static final CompositionLocalKey c = new CompositionLocalKey(1, () -> np.DEFAULT);
}
