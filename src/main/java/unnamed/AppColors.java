package unnamed;

/**
 * The theme's colour scheme under the name the Brain, device and consumption screens read. Two of its colours go by
 * other names there: success is the device badge's ready tint, and warning is the scheme's error.
 */
public final class AppColors extends ColorScheme {
    public static final AppColors DEFAULT = new AppColors(0xFF3D5AFEL << 32, 0xFFFFFBFEL << 32, 0xFF79747EL << 32);

    public final long success = 0xFF2E7D32L << 32;
    public final long warning = error;

    public AppColors(long accent, long surface, long outline) {
        super(accent, surface, outline);
    }
}
