/*
 * Runs one of two touch actions on the host, chosen by mode. Mode 0 asks the view's parent to stop
 * intercepting touches, if there is a parent. Any other mode clears pending callbacks and, when
 * forwarding can start, cancels the view's own touch handling and marks the host as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    public final int mode;
    public final ActionProviderBase host;

    public PressRunnable(ActionProviderBase host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ActionProviderBase owner = this.host;
        switch (i) {
            case 0:
                ViewParent parent = owner.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                owner.clearCallbacks();
                View view = owner.view;
                // Because of short-circuit evaluation, startForwarding is called only for an
                // enabled view that is not long-clickable.
                if (view.isEnabled() && !view.isLongClickable() && owner.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL.
                    MotionEvent instance = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(instance);
                    // The obtained event goes back to the pool here and must not be used
                    // afterwards.
                    instance.recycle();
                    owner.forwarding = true;
                    return;
                }
                return;
        }
    }
}
