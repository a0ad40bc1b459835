/*
 * Animation-listener callbacks for an action-mode host, selected by a tag set at construction. The
 * target is a popup runnable, the host itself or a callback wrapper, depending on the tag. show
 * makes the mode view visible, and for tag 1 also asks its parent to reapply insets. hide restores
 * alpha to 1 and clears the animator for tags 0 and 1. Any other tag instead hides the mode view,
 * resets the mode and reapplies insets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class TransitionRunnable extends TransitionCallbacks {
    public final int tag;
    public final Object target;

    public TransitionRunnable(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public void show() {
        int i = this.tag;
        Object obj = this.target;
        // Any tag other than 0 and 1 does nothing on show. Visibility 0 is View.VISIBLE.
        switch (i) {
            case 0:
                ((ActionModePopupRunnable) obj).host.modeView.setVisibility(0);
                return;
            case 1:
                ActionModeHost host = (ActionModeHost) obj;
                host.modeView.setVisibility(0);
                // Insets are requested only when the mode view's parent is itself a View.
                if (host.modeView.getParent() instanceof View) {
                    View parent = (View) host.modeView.getParent();
                    WeakHashMap parentState = ViewCompatState.cache;
                    parent.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void hide() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionModeHost wrapperHost = ((ActionModePopupRunnable) obj).host;
                wrapperHost.modeView.setAlpha(1.0f);
                wrapperHost.modeAnimator.setListener(null);
                // Leaves modeAnimator null, so later code reading it must allow for no animator.
                wrapperHost.modeAnimator = null;
                return;
            case 1:
                ActionModeHost host = (ActionModeHost) obj;
                host.modeView.setAlpha(1.0f);
                host.modeAnimator.setListener(null);
                host.modeAnimator = null;
                return;
            default:
                // Here the target is a callback wrapper whose host is cast to ActionModeHost.
                // Visibility 8 is View.GONE.
                ActionModeHost ownerHost = (ActionModeHost) ((ActionModeCallbackWrapper) obj).host;
                ownerHost.modeView.setVisibility(8);
                PopupWindow popupWindow = ownerHost.modePopup;
                // With a popup, only the popup is dismissed. Without one, the parent View is asked
                // to reapply insets instead.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (ownerHost.modeView.getParent() instanceof View) {
                    View parent = (View) ownerHost.modeView.getParent();
                    WeakHashMap parentState = ViewCompatState.cache;
                    parent.requestApplyInsets();
                }
                ownerHost.modeView.resetMode();
                ownerHost.modeAnimator.setListener(null);
                ownerHost.modeAnimator = null;
                View contentRoot = ownerHost.contentRoot;
                WeakHashMap contentState = ViewCompatState.cache;
                // The content root's insets are reapplied on every path of this branch, popup or
                // not.
                contentRoot.requestApplyInsets();
                return;
        }
    }
}
