package unnamed;

/**
 * The app theme's colours (ThemeLocals.colors), as Compose's packed colour longs (ARGB in the high 32 bits). The one
 * value the theme provides is AppColors.DEFAULT, the same scheme under the name some screens read.
 */
public class ColorScheme {
    public final long accent;
    public final long surface;
    public final long outline;
    /** The accent under the name the capture rows read. */
    public final long primary;
    /** The outline under the name the translator's subtitles read. */
    public final long c;

    public ColorScheme(long accent, long surface, long outline) {
        this.accent = accent;
        this.surface = surface;
        this.outline = outline;
        this.primary = accent;
        this.c = outline;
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

    /** A device tile that reports a value. */
    public final long active = 0xFF1B1B1FL << 32;
    public final long onSuccess = 0xFF0B3D0EL << 32;
    public final long neutral = 0xFFEDEDF2L << 32;
    public final long subtle = 0xFF5F5F6BL << 32;
    /** The accent of progress marks, and the track under it. */
    public final long accentTrack = 0xFFE7E0ECL << 32;
    public final long messageText = 0xFF1B1B1FL << 32;
    /** The accent of the date picker's selected day and today. */
    public final long k = 0xFF3D5AFEL << 32;
}
