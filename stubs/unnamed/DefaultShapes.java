// Stand-in for Compose UI's RectangleShape.
package unnamed;

public final class DefaultShapes {
    public static final Shape instance = new Shape(0.0F);
}
