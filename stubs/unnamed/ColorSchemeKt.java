// Stand-in for Material 3's LocalColorScheme: the app's colours.
package unnamed;

public final class ColorSchemeKt {
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(ThemeLocals.colors);
}
