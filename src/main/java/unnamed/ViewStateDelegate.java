/*
 * A contract in which state, count, headers and invalidate must be implemented, while the
 * transformer, listener and handler default to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ViewStateDelegate {

    default Function1 getTransformer() {
        return null;
    }

    int getState();

    int getCount();

    default Function1 getListener() {
        return null;
    }

    default SuspendFunction getHandler() {
        return null;
    }

    Map getHeaders();

    void invalidate();
}
