/*
 * Adapts two kinds of host view to the ActionProviderBase callbacks. The constructor picks the
 * kind and stores it: 0 for an ActionMenuItemView, 1 for an ActionViewWrapper. getPopup finds a
 * SubMenuProvider through the host and returns its popup callback. performDefaultAction and
 * onToggleOverflow branch on the same kind, and for kind 1 both can end by having the wrapper's
 * presenter show its overflow.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemWrapper extends ActionProviderBase {
    /**
     * Only 0 or 1 is ever stored here, so in each switch the default branch stands for the other
     * kind.
     */
    public final int kind;
    public final View view;

    public ActionMenuItemWrapper(ActionMenuItemView parent) {
        super(parent);
        this.kind = 0;
        this.view = parent;
    }

    /**
     * The base class receives the anchor while view keeps parent, so for kind 1 these may be two
     * different views.
     */
    public ActionMenuItemWrapper(ActionViewWrapper parent, ActionViewWrapper anchor) {
        super(anchor);
        this.kind = 1;
        this.view = parent;
    }

    @Override
    public final t06 getPopup() {
        View host = this.view;
        t06 popup = null;
        switch (this.kind) {
            case 0:
                // Any null link (the item data or its sub-menu) leaves popup null, and the item
                // data is cast to ItemImpl.
                ItemDataHolder callback = ((ActionMenuItemView) host).r;
                if (callback != null) {
                    ItemImpl menuItemImpl = (ItemImpl) callback;
                    SubMenuProvider subMenuBuilder = menuItemImpl.info.subMenu;
                    if (subMenuBuilder != null) {
                        popup = subMenuBuilder.getPopupCallback();
                    }
                }
                return popup;
            default:
                SubMenuProvider presenterSubMenu = ((ActionViewWrapper) host).presenter.subMenuProvider;
                if (presenterSubMenu != null) {
                    popup = presenterSubMenu.getPopupCallback();
                }
                return popup;
        }
    }

    @Override
    public final boolean performDefaultAction() {
        View host = this.view;
        switch (this.kind) {
            case 0:
                ActionMenuItemView itemView = (ActionMenuItemView) host;
                ItemFilter filter = itemView.p;
                // Kind 0 counts as handled only when a filter exists, it accepts the view's m
                // value, and the popup from getPopup is showing.
                if (filter == null || !filter.matches(itemView.m)) {
                    return false;
                }
                t06 popup = getPopup();
                if (popup == null || !popup.isShowing()) {
                    return false;
                }
                return true;
            default:
                ((ActionViewWrapper) host).presenter.showOverflow();
                return true;
        }
    }

    @Override
    public boolean onToggleOverflow() {
        switch (this.kind) {
            case 1:
                b5 presenter = ((ActionViewWrapper) this.view).presenter;
                // While pendingShow is set, the toggle returns false and showOverflow is not
                // called again.
                if (presenter.pendingShow != null) {
                    return false;
                }
                presenter.showOverflow();
                return true;
            default:
                return super.onToggleOverflow();
        }
    }
}
