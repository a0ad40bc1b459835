// Stand-in for Material's MaterialAttributes: a theme attribute read as a boolean.
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ThemeUtils {
    /** The attribute's value when the theme sets it to a boolean, otherwise defaultValue. */
    public static boolean resolveBoolean(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
