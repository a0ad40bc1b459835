// Stand-in for Compose UI's RectangleShape.
package unnamed;

public final class Shapes {
    public static final Object rectangle = new Object();

    /** CircleShape, and RoundedCornerShape with a corner radius in dp. */
    public static final Shape FULL = new Shape(50.0F);
    public static final Shape circle = FULL;

    public static Shape rounded(float radius) {
        return new Shape(radius);
    }
}
