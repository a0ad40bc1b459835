// Stand-in for Tuulbox coroutines' holder of the application context, set by TuulboxCoroutinesInitializer.
package unnamed;

import android.content.Context;

public abstract class CoroutinesContext {
    public static Context applicationContext;
}
