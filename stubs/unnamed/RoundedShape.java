// Stand-in for Compose foundation's RoundedCornerShape.
package unnamed;

public final class RoundedShape {
    public final float percent;

    public RoundedShape(float percent) {
        this.percent = percent;
    }
}
