// Stand-in for Compose's Color value class: equality of two packed colours.
package unnamed;

public final class iz6 {
    public static boolean a(long color, long other) {
        return color == other;
    }
}
