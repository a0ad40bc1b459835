// Stand-in for Compose's RoundedCornerShape(dp) under its minified name.
package unnamed;

public final class qj5 {
    /** RoundedCornerShape(50%): a pill. */
    public static Shape a() {
        return RoundedShapes.of(50.0F);
    }

    public static Shape b(float radius) {
        return RoundedShapes.of(radius);
    }
}
