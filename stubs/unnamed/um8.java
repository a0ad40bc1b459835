// Stand-in for Compose's Spacer helpers under their minified names: a a width, d a height.
package unnamed;

public final class um8 {
    public static void a(float width, Composer composer, int changed) {
        Spacer.width(width, composer, changed);
    }

    public static void d(float height, Composer composer, int changed) {
        Spacer.height(height, composer, changed);
    }
}
