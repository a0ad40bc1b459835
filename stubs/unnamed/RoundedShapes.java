// Stand-in for Compose's RoundedCornerShape(dp).
package unnamed;

public final class RoundedShapes {
    public static Shape of(float radius) {
        return new Shape(radius);
    }
}
