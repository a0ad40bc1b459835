package unnamed;

/** The app's colours (ThemeLocals.colors), as Compose's packed colour longs (ARGB in the high 32 bits). */
public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme(0xFF3D5AFEL << 32, 0xFFFFFBFEL << 32, 0xFF79747EL << 32);

    public final long accent;
    public final long surface;
    public final long outline;
    /** The accent under the name the capture rows read. */
    public final long primary;

    public ColorScheme(long accent, long surface, long outline) {
        this.accent = accent;
        this.surface = surface;
        this.outline = outline;
        this.primary = accent;
    }

    /** The background of a transcript's speech bubbles. */
    public final long bubble = 0xFFF3EDF7L << 32;
    /** Text on the surface, the body text, a progress mark. */
    public final long onSurface = 0xFF1C1B1FL << 32;
    public final long onSurfaceVariant = 0xFF49454FL << 32;
    public final long surfaceVariant = 0xFFE7E0ECL << 32;
    public final long error = 0xFFB3261EL << 32;
    public final long text = 0xFF1C1B1FL << 32;
    public final long progress = 0xFF3D5AFEL << 32;
    /** What is ready (its text and its tint) and what still needs something. */
    public final long success = 0xFF1B873FL << 32;
    public final long successTint = 0xFFB7EBC6L << 32;
    public final long warning = 0xFFFFE0B2L << 32;
}
