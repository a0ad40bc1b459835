// Stand-in for androidx.lifecycle's Lifecycle of an activity: the observers added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLifecycle {
    public final List<Object> observers = new ArrayList<>();

    /** Adds the observer once (addObserver). */
    public void observe(Object observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
