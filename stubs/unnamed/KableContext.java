// Stand-in for Kable's holder of the application context, set by its startup initializer.
package unnamed;

import android.content.Context;

public final class KableContext {
    public static Context applicationContext;
}
