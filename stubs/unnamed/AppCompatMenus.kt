// Stand-in for appcompat's menu pieces (MenuBuilder, SubMenuBuilder, MenuPresenter.Callback, the window delegate) as the callers use them.
package unnamed

import android.view.Menu
import android.view.Window

interface MenuCallback {
    fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean)

    fun onOpenMenu(menu: MenuModel): Boolean
}

abstract class MenuModel : Menu {
    var closed = false
        private set

    open fun rootMenu(): MenuModel = this

    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }
}

abstract class SubMenuModel(@JvmField val parentMenu: MenuModel, @JvmField val item: MenuItemModel) : MenuModel() {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()
}

class MenuItemModel(@JvmField val id: Int)

class MenuOwner(@JvmField val menu: MenuModel, @JvmField val callback: MenuCallback?)

/** The activity's window delegate: its window and the closing of its panel menu. */
class WindowDelegate(@JvmField val window: Window) {
    @JvmField var closedMenu: MenuModel? = null

    fun closeMenu(menu: MenuModel) {
        closedMenu = menu
    }
}
