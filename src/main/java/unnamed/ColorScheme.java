package unnamed;

/** The app's colours (ThemeLocals.colors), as Compose colour longs. */
public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme(0xFF3D5AFEL << 32, 0xFF79747EL << 32);
    public final long accent;
    public final long outline;

    public ColorScheme(long accent, long outline) {
        this.accent = accent;
        this.outline = outline;
    }
}
