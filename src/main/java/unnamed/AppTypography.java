package unnamed;

/** The app's text styles (ThemeLocals.typography). */
public final class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography();
    public final TextStyle title = new TextStyle(TextStyles.TEXT, 24.0F, TextStyles.BOLD);
    public final TextStyle heading = new TextStyle(TextStyles.TEXT, 18.0F, TextStyles.BOLD);
    public final TextStyle body = new TextStyle(TextStyles.TEXT, 14.0F, TextStyles.NORMAL);
    public final TextStyle action = new TextStyle(0xFF3D5AFEL << 32, 14.0F, TextStyles.BOLD);
}
