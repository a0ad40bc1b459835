// Stand-in for the window size class lookup and the modifier that fills it.
package unnamed;

public final class WindowSizing {
    public static Object currentSize(Composer composer) {
        return null;
    }

    public static Modifier fillWith(Modifier modifier, Object size) {
        return modifier;
    }
}
