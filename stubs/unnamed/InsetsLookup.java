// Stand-in for Compose foundation's WindowInsetsHolder.current: the window's insets, none under the stand-in host.
package unnamed;

public final class InsetsLookup {
    private static final InsetsLookup NONE = new InsetsLookup();

    public final AndroidWindowInsets systemBars = new AndroidWindowInsets();

    public static InsetsLookup current(Composer composer) {
        return NONE;
    }
}
