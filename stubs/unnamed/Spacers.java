// Stand-in for Spacer(Modifier.height(dp)) and Spacer(Modifier.width(dp)) under the names the screens call.
package unnamed;

public final class Spacers {
    public static void verticalSpace(float height, Composer composer, int changed) {
        Spacer.height(height, composer, changed);
    }

    public static void vertical(float height, Composer composer, int changed) {
        Spacer.height(height, composer, changed);
    }

    public static void height(float height, Composer composer, int changed) {
        Spacer.height(height, composer, changed);
    }

    public static void horizontal(float width, Composer composer, int changed) {
        Spacer.width(width, composer, changed);
    }

    public static void width(float width, Composer composer, int changed) {
        Spacer.width(width, composer, changed);
    }
}
