// Stand-in for Compose UI's DrawContext: the canvas, the size and the transform of a draw.
package unnamed;

public final class DrawingContext {
    public final DrawCanvas canvas = new DrawCanvas();
    public long size;
    public final DrawTransform transform = new DrawTransform(this);

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
