// Stand-in for Compose UI's Placeable: a measured slot's size. Nothing is drawn, so placing it records nothing.
package unnamed;

public final class MeasuredNode implements MeasureResult, Placeable {
    public final int width;
    public final int height;

    public MeasuredNode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
