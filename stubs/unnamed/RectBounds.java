// Stand-in for Compose's Rect: a rectangle's left, top, right and bottom edges; EMPTY is the zero rectangle.
package unnamed;

public final class RectBounds {
    public static final RectBounds EMPTY = new RectBounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The center, packed as an Offset: x's float bits high, y's low. */
    public long b() {
        float x = (left + right) / 2f;
        float y = (top + bottom) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
