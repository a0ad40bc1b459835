// Stand-in for a holder of a Context: one that a lookup resolves, and ComponentActivity's ContextAwareHelper (the
// activity while it is created).
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
