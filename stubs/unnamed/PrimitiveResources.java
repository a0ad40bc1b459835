// Stand-in for Compose's RoundedCornerShape(dp) under the name the settings cards use.
package unnamed;

public final class PrimitiveResources {
    /** CircleShape: corners of half of any size. */
    public static final Shape circle = new Shape(Float.MAX_VALUE);

    public static Shape dp(float radius) {
        return RoundedShapes.of(radius);
    }
}
