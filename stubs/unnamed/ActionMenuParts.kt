// Stand-ins for AppCompat's action menu pieces that ActionMenuItemWrapper forwards presses to: the popup (t06), its
// helper, the presenter (b5) with its action-button and overflow popups, the overflow button and the item's popup callback.
package unnamed

import android.content.Context
import android.view.View

/** AppCompat's ShowableListMenu under its minified name. */
interface t06 {
    fun isShowing(): Boolean

    fun show()

    fun dismiss()
}

/** AppCompat's MenuPopupHelper: the popup of a submenu. */
class SubMenuProvider(@JvmField val popup: t06) {
    fun getPopupCallback(): t06 = popup
}

/** AppCompat's ActionMenuPresenter under its minified name. */
open class b5 {
    /** The popup of the action button's submenu. */
    @JvmField
    var subMenu: SubMenuProvider? = null

    /** The overflow menu's popup. */
    @JvmField
    var subMenuProvider: SubMenuProvider? = null

    /** The overflow's show, while it waits to run. */
    @JvmField
    var pendingShow: Runnable? = null

    fun showOverflow(): Boolean {
        val popup = subMenuProvider?.getPopupCallback() ?: return false
        popup.show()
        return true
    }

    fun hideOverflow(): Boolean {
        val popup = subMenuProvider?.getPopupCallback() ?: return false
        popup.dismiss()
        return true
    }
}

/** AppCompat's overflow menu button, with its presenter. */
class ActionViewWrapper(context: Context, @JvmField val presenter: b5) : View(context)

/** AppCompat's ActionMenuItemView.PopupCallback. */
interface ItemDataHolder

/** The presenter's popup callback: the action button's submenu popup of [info]. */
class ItemImpl(@JvmField val info: b5) : ItemDataHolder
