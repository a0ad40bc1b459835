// Stand-in for Compose UI's Painter: the drawable it paints, and that drawable's resource name.
package unnamed;

public final class Painter implements IconPainter {
    public final int resId;
    public final String name;

    public Painter(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }
}
