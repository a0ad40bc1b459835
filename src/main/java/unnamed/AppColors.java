package unnamed;

/**
 * The app's colours, as Compose's packed colour longs (ARGB in the high 32 bits).
 */
public final class AppColors {
    public static final AppColors DEFAULT = new AppColors(0xFF79747EL << 32, 0xFFE7E0ECL << 32);

    public final long outline;
    public final long surfaceVariant;

    public AppColors(long outline, long surfaceVariant) {
        this.outline = outline;
        this.surfaceVariant = surfaceVariant;
    }

    /** A device tile that reports a value. */
    public final long active = 0xFF1B1B1FL << 32;
    public final long accent = 0xFF3D5AFEL << 32;
    public final long success = 0xFF2E7D32L << 32;
    public final long onSuccess = 0xFF0B3D0EL << 32;
    public final long neutral = 0xFFEDEDF2L << 32;
    public final long subtle = 0xFF5F5F6BL << 32;
    /** The accent of progress marks, and the track under it. */
    public final long accentTrack = 0xFFE7E0ECL << 32;

    public final long primary = 0xFF3D5AFEL << 32;
    public final long warning = 0xFFB3261EL << 32;
    public final long messageText = 0xFF1B1B1FL << 32;
    /** The accent of the date picker's selected day and today. */
    public final long k = 0xFF3D5AFEL << 32;
}
