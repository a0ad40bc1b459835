// Stand-in for Compose foundation's RoundedCornerShape(percent).
package unnamed;

public final class CornerShapes {
    public static RoundedShape rounded(float percent) {
        return new RoundedShape(percent);
    }
}
