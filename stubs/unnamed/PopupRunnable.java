// Stand-in for AppCompat's ListPopupWindow resize task, posted on the popup's handler.
package unnamed;

public interface PopupRunnable extends Runnable {
}
