// Stand-in for appcompat's AppCompatDelegateImpl: the action mode's view, fade animation and popup, the content root, and
// the predictive back gesture it handles.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.PopupWindow;

public abstract class ActionModeHost {
    public ActionBarContextView modeView;
    public ViewPropertyAnimator modeAnimator;
    public PopupWindow modePopup;
    public View contentRoot;

    public abstract void handleBackInvoked();
}
