// Stand-in for AppCompat's ListPopupWindow, as its scroll listener reads it: the popup, its handler and the pending resize.
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public final class DropdownController {
    public final PopupWindow popupWindow;
    public final Handler handler;
    public final PopupRunnable hideRunnable;

    public DropdownController(PopupWindow popupWindow, Handler handler, PopupRunnable hideRunnable) {
        this.popupWindow = popupWindow;
        this.handler = handler;
        this.hideRunnable = hideRunnable;
    }
}
