// Stand-in for Material's text appearance styleable: the attributes read from a text appearance, sorted by id.
package unnamed;

import com.vekoby.app.R;

public final class StyleAttrs {
    /** 0 textSize, 1 textStyle, 2 android:lineHeight, 3 textFontWeight, 4 lineHeight. */
    public static final int[] TEXT_APPEARANCE = {
        android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.lineHeight, android.R.attr.textFontWeight, R.attr.lineHeight,
    };
}
