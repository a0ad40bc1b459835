// Stand-in for Compose's RoundedCornerShape(dp) under the name the settings cards use.
package unnamed;

public final class PrimitiveResources {
    public static Shape dp(float radius) {
        return RoundedShapes.of(radius);
    }
}
