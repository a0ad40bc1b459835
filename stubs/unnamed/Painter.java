// Stand-in for Compose UI's Painter: the drawable it paints.
package unnamed;

public final class Painter implements IconPainter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }
}
