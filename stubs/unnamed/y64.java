// Stand-in for AndroidSVG's Box under its minified name: a rectangle's origin and size; the copy constructor duplicates one.
package unnamed;

public final class y64 {
    public float minX;
    public float minY;
    public float width;
    public float height;

    public y64(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public y64(y64 other) {
        this(other.minX, other.minY, other.width, other.height);
    }
}
