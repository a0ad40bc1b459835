// Stand-in for a vertical Spacer(Modifier.height(dp)) under the name the captures grid calls.
package unnamed;

public final class Spacers {
    public static void verticalSpace(float height, Composer composer, int changed) {
        Spacer.height(height, composer, changed);
    }

    public static void vertical(float height, Composer composer, int changed) {
        Spacer.height(height, composer, changed);
    }
}
