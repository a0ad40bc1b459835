package unnamed;

import android.content.Context;

public interface LabelProvider extends fp1 {

    String getSubtitle(Context context);

    String getTitle(Context context);

    /**
     * Providers without an icon keep this default and return null.
     */
    default Integer getIconRes() {
        return null;
    }

    /** A tile shows as active while the device reports its value. */
    default boolean isActive() {
        return isAvailable();
    }
}
