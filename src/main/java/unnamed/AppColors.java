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

    /** The accent of progress marks, and the track under it. */
    public final long accent = 0xFF3D5AFEL << 32;
    public final long accentTrack = 0xFFE7E0ECL << 32;
}
