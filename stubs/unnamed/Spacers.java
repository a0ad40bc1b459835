// Stand-in for Spacer(Modifier.height(dp)) and Spacer(Modifier.width(dp)) under the names the screens call.
package unnamed;

/**
 * Every method here emits nothing, through Spacer and SpacerKt; Compose's Spacer adds a layout
 * node taking that room.
 */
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

    public static void horizontalSpace(float width, Composer composer, int changed) {
        Spacer.width(width, composer, changed);
    }

    /** Spacer(Modifier.weight(weight)) in a row. */
    public static void weighted(float weight, Composer composer, int changed) {
        SpacerKt.weightSpacer(weight, composer, changed);
    }

    public static void flexible(int changed, Composer composer) {
        Spacer.flexible(changed, composer);
    }
}
