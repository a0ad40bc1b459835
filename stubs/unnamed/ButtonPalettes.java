// Stand-in for Material3's ButtonDefaults.outlinedButtonColors().
package unnamed;

public final class ButtonPalettes {
    public static ButtonPalette defaults(Composer composer) {
        ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
        // Material3's disabled content is onSurface at 38% alpha.
        return new ButtonPalette(ColorUtils.containerColor, colors.accent, ColorUtils.containerColor, colors.outline);
    }
}
