// Stand-in for androidx.lifecycle's Lifecycle of an activity (ComponentActivity's LifecycleRegistry), under the name the activity tracker reads.
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycle extends LifecycleRegistry {
    public ActivityLifecycle(LifecycleOwner owner) {
        super(owner);
    }

    /** addObserver, under the name the activity tracker calls. */
    public void observe(Object observer) {
        addObserver((LifecycleObserver) observer);
    }
}
