package unnamed;

/** The app theme as one value (ThemeLocals.a): the loading list styles among it. */
public final class AppTheme {
    public static final AppTheme DEFAULT = new AppTheme();
    public final ExecutorHolder2 i = new ExecutorHolder2();
}
