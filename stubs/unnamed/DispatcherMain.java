// Stand-in for kotlinx.coroutines' Dispatchers.Main (with its immediate dispatcher) under a renamed class.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherMain {
    public static final DispatcherMain INSTANCE = new DispatcherMain();

    /** Dispatchers.Main itself, as a launch's context. */
    public static final MainCoroutineDispatcher DISPATCHER = Dispatchers.getMain();

    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
}
