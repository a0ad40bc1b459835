// Stand-in for Compose UI's RectangleShape.
package unnamed;

public final class Shapes {
    public static final Object rectangle = new Object();
}
