// Stand-in for Kable's holder of the application context, set by KableInitializer.
package unnamed;

import android.content.Context;

public abstract class KableContext {
    public static Context applicationContext;
}
