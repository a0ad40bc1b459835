// Stand-in for AppCompat's ForwardingListener, as PressRunnable calls it: hands a press on a view on to its popup.
package unnamed;

import android.view.View;

public abstract class ActionProviderBase {
    public final View view;
    public boolean forwarding;
    public final PressRunnable disallowIntercept = new PressRunnable(this, 0);
    public final PressRunnable triggerLongPress = new PressRunnable(this, 1);

    public ActionProviderBase(View view) {
        this.view = view;
    }

    /** Returns true when the popup took over the gesture. */
    public abstract boolean startForwarding();

    public final void clearCallbacks() {
        view.removeCallbacks(triggerLongPress);
        view.removeCallbacks(disallowIntercept);
    }
}
