/*
 * Routes a platform back-gesture callback to one of several targets. An integer kind is fixed at
 * construction, and onBackInvoked casts the stored target to the type that kind implies, then
 * calls it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackRunner implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 accepts a null target and then does nothing. Kinds 1 and 2 cast and call with no
        // null check. Any other kind, for example 7, runs the target as a Runnable.
        switch (i) {
            case 0:
                NoArgCallback slotFillModeObserver = (NoArgCallback) obj;
                if (slotFillModeObserver != null) {
                    slotFillModeObserver.invoke();
                    return;
                }
                return;
            case 1:
                ((ActionModeHost) obj).handleBackInvoked();
                return;
            case 2:
                ((BackAction) obj).perform();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
