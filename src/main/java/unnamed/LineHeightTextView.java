/*
 * A text view that, after applying a text appearance style, also applies a line height read from
 * that style when the theme allows it. resolveDimension performs the lookup and follows theme
 * attribute references.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.vekoby.app.R;

public final class LineHeightTextView extends TextViewBase {

    // Returns the first non-negative dimension among the given indices, following theme attribute references.
    public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {
        int size = -1;
        // The loop stops at the first index yielding a size of 0 or more; with no indices, or none
        // holding a dimension, it returns -1.
        for (int index = 0; index < indices.length && size < 0; index++) {
            int attr = indices[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, so data holds an attribute id that must be
            // resolved against the theme before a size can be read.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                size = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // A theme lacking this attribute counts as enabled, because the default passed is true.
        if (ThemeUtils.resolveBoolean(context.getTheme(), R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, StyleAttrs.TEXT_APPEARANCE);
            int lineHeight = resolveDimension(getContext(), obtainStyledAttributes, 2, 4);
            obtainStyledAttributes.recycle();
            // A negative result means neither index held a dimension, so the current line height
            // is left unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
