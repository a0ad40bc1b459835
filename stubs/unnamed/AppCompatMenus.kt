// Stand-in for appcompat's menu pieces (MenuBuilder, SubMenuBuilder, MenuPresenter.Callback, the window delegate) as the callers use them.
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.vekoby.app.R

interface MenuCallback {
    fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean)

    fun onOpenMenu(menu: MenuModel): Boolean
}

abstract class MenuModel : Menu {
    var closed = false
        private set

    /** The menu's items, the visible ones among them, and the one expanded into an action view. */
    @JvmField
    val items = ArrayList<MenuEntry>()

    @JvmField
    val visibleItems = ArrayList<MenuEntry>()

    @JvmField
    var expandedItem: MenuEntry? = null

    fun refreshVisibleItems() {
        visibleItems.clear()
        items.filterTo(visibleItems) { it.visible }
    }

    open fun rootMenu(): MenuModel = this

    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }
}

abstract class SubMenuModel(@JvmField val parentMenu: MenuModel, @JvmField val item: MenuItemModel) : MenuModel() {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()
}

/** A menu item: its title and whether it shows. */
open class MenuEntry {
    @JvmField
    var title: CharSequence? = null

    @JvmField
    var visible = true
}

class MenuItemModel(@JvmField val id: Int) : MenuEntry()

/** A presenter that shows a menu as a list, with the inflater of its rows. */
class MenuListPresenter(@JvmField val menu: MenuModel, @JvmField val inflater: LayoutInflater)

/** A list menu's row: the item's title. */
class MenuEntryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun bind(entry: MenuEntry) {
        requireViewById<TextView>(R.id.title).text = entry.title
    }
}

class MenuOwner(@JvmField val menu: MenuModel, @JvmField val callback: MenuCallback?)

/** The activity's window delegate: its window and the closing of its panel menu. */
class WindowDelegate(@JvmField val window: Window) {
    @JvmField var closedMenu: MenuModel? = null

    fun closeMenu(menu: MenuModel) {
        closedMenu = menu
    }
}
