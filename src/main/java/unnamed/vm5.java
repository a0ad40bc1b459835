/*
 * Drawing state used with the SVGAndroidRenderer log tag: a fill paint d and a stroke paint e set
 * up alike (flags 193, hinting 0, default typeface), a TextStyleConfig, the flags b, c and h, and
 * optional y64 values f and g.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class vm5 {
    public final Paint d;
    public final Paint e;
    public final TextStyleConfig a;
    public boolean b;
    public boolean c;
    public y64 f;
    public y64 g;
    public boolean h;

    public vm5() {
        d = new Paint();
        d.setFlags(193);
        d.setHinting(0);
        d.setStyle(Paint.Style.FILL);
        Typeface typeface = Typeface.DEFAULT;
        d.setTypeface(typeface);
        e = new Paint();
        e.setFlags(193);
        e.setHinting(0);
        e.setStyle(Paint.Style.STROKE);
        e.setTypeface(typeface);
        a = TextStyleConfig.defaults();
    }

    /**
     * Copy constructor. Both paints and any non-null y64 are copied into new objects, and the
     * style is cloned. If clone throws CloneNotSupportedException, the error is logged and
     * defaults are used.
     */
    public vm5(vm5 other) {
        b = other.b;
        c = other.c;
        d = new Paint(other.d);
        this.e = new Paint(other.e);
        y64 fBox = other.f;
        if (fBox != null) {
            this.f = new y64(fBox);
        }
        y64 gBox = other.g;
        if (gBox != null) {
            this.g = new y64(gBox);
        }
        h = other.h;
        TextStyleConfig style;
        try {
            style = (TextStyleConfig) other.a.clone();
        } catch (CloneNotSupportedException ex) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", ex);
            style = TextStyleConfig.defaults();
        }
        a = style;
    }
}
