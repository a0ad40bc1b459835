// Stand-in for a holder of a Context: one that a lookup resolves, and ComponentActivity's ContextAwareHelper (the
// activity while it is created).
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;
    /** Crashlytics' rollouts state: its store, the executor that applies it, its key and where it is applied. */
    public Object store;
    public Object executorHolder;
    public Object key;
    public Object configSource;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
