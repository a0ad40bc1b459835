// Stand-in for Tink's Android API level probe.
package unnamed;

import android.os.Build;

public final class VersionCodes {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
