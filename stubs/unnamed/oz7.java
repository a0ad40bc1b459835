// Stand-in for Compose's RectangleShape under its minified name.
package unnamed;

public final class oz7 {
    public static final Shape a = RoundedShapes.of(0.0f);
}
