// Stand-in for Material 3's ColorScheme as the colour tokens read it.
package unnamed;

public final class Palette {
    public static final Palette DEFAULT = new Palette(0xFF1C1B1FL << 32);

    public final long onSurface;

    public Palette(long onSurface) {
        this.onSurface = onSurface;
    }
}
