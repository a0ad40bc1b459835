// Stand-in for Compose's Spacer: it only takes room, which the stand-in does not measure, so it emits nothing.
package unnamed;

public final class Spacer {
    public static void height(float height, Composer composer, int changed) {
    }

    public static void width(float width, Composer composer, int changed) {
    }

    /** A vertical space (Spacers.vertical). */
    public static void spacer(float size, Composer composer, int changed) {
        height(size, composer, changed);
    }

    public static void vertical(float size, Composer composer, int changed) {
        height(size, composer, changed);
    }

    /** Spacer(Modifier.weight(1f)) in a row: takes the room that is left. */
    public static void flexible(int changed, Composer composer) {
    }
}
