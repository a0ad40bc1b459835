package unnamed;

/** The app's text styles (ThemeLocals.typography) as the account screens read them; AppTypography holds the rest. */
public class Typography {
    public final TextStyle title = new TextStyle(TextStyles.TEXT, 24.0F, TextStyles.BOLD);
    public final TextStyle body = new TextStyle(TextStyles.TEXT, 14.0F, TextStyles.NORMAL);
    public final TextStyle action = new TextStyle(0xFF3D5AFEL << 32, 14.0F, TextStyles.BOLD);
}
