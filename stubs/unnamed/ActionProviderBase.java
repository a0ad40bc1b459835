// Stand-in for AppCompat's ForwardingListener, as PressRunnable and ActionMenuItemWrapper call it: hands a press on a view on to its popup.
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

    /** The popup that presses are forwarded to, null when there is none. */
    public abstract t06 getPopup();

    /** Forwarding starts; true when the popup took over the gesture. */
    public abstract boolean performDefaultAction();

    /** Returns true when the popup took over the gesture (PressRunnable's name for performDefaultAction). */
    public boolean startForwarding() {
        return performDefaultAction();
    }

    /** Forwarding stops: a showing popup is dismissed. */
    public boolean onToggleOverflow() {
        t06 popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public final void clearCallbacks() {
        view.removeCallbacks(triggerLongPress);
        view.removeCallbacks(disallowIntercept);
    }
}
