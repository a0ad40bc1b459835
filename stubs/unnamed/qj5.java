// Stand-in for Compose's RoundedCornerShape(dp) under its minified name.
package unnamed;

public final class qj5 {
    public static Shape b(float radius) {
        return RoundedShapes.of(radius);
    }
}
