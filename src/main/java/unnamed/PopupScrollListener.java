/*
 * Handles scroll state changes on a dropdown's list by removing any queued hideRunnable from the
 * controller's handler and then running it at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropdownController popup;

    public PopupScrollListener(DropdownController dropdownController) {
        this.popup = dropdownController;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DropdownController controller = this.popup;
        PopupRunnable popupRunnable = controller.hideRunnable;
        PopupWindow popupWindow = controller.popupWindow;
        // Acts only when touch scrolling starts (state 1), the popup's input method mode is not
        // INPUT_METHOD_NOT_NEEDED (2), and the popup has a content view.
        if (i != 1 || popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
            return;
        }
        controller.handler.removeCallbacks(popupRunnable);
        popupRunnable.run();
    }
}
