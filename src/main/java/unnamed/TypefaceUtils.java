/*
 * Helpers for single coroutine context elements, and for applying the system font-weight
 * adjustment to a typeface.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;

public abstract class TypefaceUtils {
    /**
     * The element is returned when its key equals the requested key; otherwise the result is null.
     */
    public static final CoroutineContext.Element matching(CoroutineContext.Element font, CoroutineContext.Key key) {
        if (ObjectChecks.equalsNullable(font.getKey(), key)) {
            return font;
        }
        return null;
    }

    /** matching, under the name CoroutineElement.get calls. */
    @SuppressWarnings("unchecked")
    public static <E extends CoroutineContext.Element> E filterByKey(CoroutineContext.Element font, CoroutineContext.Key key) {
        return (E) matching(font, key);
    }

    /** withoutKey, under the name CoroutineElement.minusKey calls. */
    public static CoroutineContext selectFont(CoroutineContext.Element font, CoroutineContext.Key key) {
        return withoutKey(font, key);
    }

    public static final Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        // Integer.MAX_VALUE is Configuration's undefined adjustment, so no typeface is made. A
        // zero adjustment or a null typeface also gives null, so null always means keep the
        // original.
        if (configuration.fontWeightAdjustment == Integer.MAX_VALUE) {
            return null;
        }
        if (configuration.fontWeightAdjustment != 0 && typeface != null) {
            // The adjusted weight is clamped to 1 to 1000, so 700 plus 400 gives 1000; italics are
            // kept.
            return Typeface.create(typeface, IntRanges.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
        }
        return null;
    }

    public static final CoroutineContext withoutKey(CoroutineContext.Element font, CoroutineContext.Key key) {
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element unchanged.
        if (ObjectChecks.equalsNullable(font.getKey(), key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return font;
    }
}
