package unnamed;

/** The app's text styles' local (ThemeLocals.typography) under the name the pairing and recording headers read. */
public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = ThemeLocals.typography;
}
