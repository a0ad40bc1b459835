// Stand-in for Material 3's ColorScheme under the name the colour tokens cast to: the one scheme, zm.
package unnamed;

public final class Palette extends zm {
    public static final Palette DEFAULT = new Palette();
}
