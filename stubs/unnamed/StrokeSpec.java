// Stand-in for Compose foundation's BorderStroke.
package unnamed;

public final class StrokeSpec {
    public final long color;
    public final float width;

    public StrokeSpec(long color, float width) {
        this.color = color;
        this.width = width;
    }
}
