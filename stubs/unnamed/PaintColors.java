// Stand-in for Compose's read of an Android paint's colour as a packed Color.
package unnamed;

import android.graphics.Paint;

public final class PaintColors {
    public static final PaintColors INSTANCE = new PaintColors();

    public long colorOf(Paint paint) {
        return ((long) paint.getColor() & 0xFFFFFFFFL) << 32;
    }
}
