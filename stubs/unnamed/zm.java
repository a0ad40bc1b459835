// Stand-in for Material 3's ColorScheme under its minified name, with the colours the capture cards and colour tokens read
// (packed ARGB longs); Palette is the same scheme under the name the colour tokens cast to.
package unnamed;

public class zm {
    public final long a = 0xFF49454FL << 32;
    public final long b = 0xCC1C1B1FL << 32;
    public final long g = 0xFFFFFBFEL << 32;
    public final long h = 0xFF6750A4L << 32;
    public final long i = 0xFFE7E0ECL << 32;
    public final long k = 0xFF79747EL << 32;
    public final long f = 0xFFF3EDF7L << 32;
    public final long onSurface = 0xFF1C1B1FL << 32;
}
