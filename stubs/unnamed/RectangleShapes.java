// Stand-in for Compose's RectangleShape under the name the capture preview calls.
package unnamed;

public final class RectangleShapes {
    public static final Shape rectangle = DefaultShapes.instance;
}
