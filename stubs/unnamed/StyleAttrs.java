// Stand-in for Material's styleables: the attributes read from a text appearance and from a shape appearance's item, sorted by id.
package unnamed;

import com.vekoby.app.R;

public final class StyleAttrs {
    /** 0 textSize, 1 textStyle, 2 android:lineHeight, 3 textFontWeight, 4 lineHeight. */
    public static final int[] TEXT_APPEARANCE = {
        android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.lineHeight, android.R.attr.textFontWeight, R.attr.lineHeight,
    };

    /** A shape appearance state list's item: 0 to 4 cornerFamily and its four corners, 5 cornerSize. */
    public static final int[] ITEM = {
        R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft,
        R.attr.cornerFamilyTopRight, R.attr.cornerSize,
    };
}
