// Stand-in for tuulbox-coroutines' holder of the application context, set by its startup initializer.
package unnamed;

import android.content.Context;

public final class CoroutinesContext {
    public static Context applicationContext;
}
