// Stand-in for the minified back-callback base of DispatcherBackCallbackHandler: the dispatcher and priority it registers with.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public abstract class fi4 {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public fi4(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
