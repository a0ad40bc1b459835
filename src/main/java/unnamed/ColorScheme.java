package unnamed;

/**
 * The theme's colour scheme, as Compose's packed colour longs (ARGB in the high 32 bits).
 */
public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme(0xFFFFFBFEL << 32, 0xFF79747EL << 32);

    public final long surface;
    public final long outline;

    public ColorScheme(long surface, long outline) {
        this.surface = surface;
        this.outline = outline;
    }
}
