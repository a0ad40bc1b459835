/*
 * Passes the dispatcher and its priority to fi4 and adds no behaviour of its own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class DispatcherBackCallbackHandler extends fi4 {
    public DispatcherBackCallbackHandler(OnBackInvokedDispatcher receiver, int dispatchPriority) {
        super(receiver, dispatchPriority);
    }
}
