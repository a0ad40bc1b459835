/*
 * Adds key-handler and drag-handler nodes to a modifier chain, and places an arrow head against
 * the right edge of the area packed in drawScope.d(), choosing between two drawing calls by style
 * code i.
 */
package unnamed;

public abstract class ArrowDrawingKt {
    public static final Modifier2 withKeyHandler(Modifier2 modifier2, LayoutSizeSource layoutSizeSource) {
        return modifier2.then(new KeyHandler(layoutSizeSource));
    }

    public static final void drawArrowHead(DrawScope drawScope, int i, long j, float f, float f2) {
        // sizes and offsets are packed as two float bit patterns: x in the high word, y in the low word
        if (i == 1) {
            // Style 1 uses x = right edge − f/2 − inset f2 and y = half the height; with halves
            // 100 and 40, f 10 and f2 4 this gives (91, 20), passed along with f/2.
            float f3 = f / 2.0f;
            float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - f3 - f2;
            float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f;
            DrawScope.o(drawScope, j, f3, (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (4294967295L & Float.floatToRawIntBits(fIntBitsToFloat2)), 0, 120);
            return;
        }
        // Other styles use x = right edge − f − f2 and y = (height − f)/2, passed with a packed
        // (f, f) size; the same inputs give (86, 15) and size (10, 10).
        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - f - f2;
        float fIntBitsToFloat4 = (Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - f) / 2.0f;
        DrawScope.e0(drawScope, j, (((long) Float.floatToRawIntBits(fIntBitsToFloat3)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat4) & 4294967295L), (((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & Float.floatToRawIntBits(f)), 0.0f, 120);
    }

    public static final Modifier2 withDragHandler(Modifier2 modifier2, DragCallback dragCallback) {
        return modifier2.then(new DragNode(dragCallback));
    }
}
