// Stand-in for appcompat's support ActionMode, its framework wrapper, the menu wrappers and SimpleArrayMap that StyleTransform (kind 7) uses.
package unnamed

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

/** appcompat's ActionMode: what the framework wrapper hands on to. */
abstract class CompatActionMode {
    abstract var title: CharSequence?
    abstract var subtitle: CharSequence?
    abstract var customView: View?
    abstract val menu: Menu
    abstract val menuInflater: MenuInflater

    abstract fun invalidate()

    abstract fun finish()
}

/** appcompat's SupportMenuItem. */
interface CompatMenuItem : MenuItem

/** A support action mode seen as the framework's. */
class ActionModeWrapper(private val context: Context, @JvmField val wrapped: CompatActionMode) : ActionMode() {
    override fun setTitle(title: CharSequence?) { wrapped.title = title }
    override fun setTitle(resId: Int) { wrapped.title = context.getString(resId) }
    override fun setSubtitle(subtitle: CharSequence?) { wrapped.subtitle = subtitle }
    override fun setSubtitle(resId: Int) { wrapped.subtitle = context.getString(resId) }
    override fun setCustomView(view: View?) { wrapped.customView = view }
    override fun invalidate() = wrapped.invalidate()
    override fun finish() = wrapped.finish()
    override fun getMenu(): Menu = wrapped.menu
    override fun getTitle(): CharSequence? = wrapped.title
    override fun getSubtitle(): CharSequence? = wrapped.subtitle
    override fun getCustomView(): View? = wrapped.customView
    override fun getMenuInflater(): MenuInflater = wrapped.menuInflater
}

class MenuWrapper(context: Context, menu: MenuModel) : Menu by menu

class MenuItemWrapper(context: Context, item: CompatMenuItem) : MenuItem by item

/** SimpleArrayMap. */
class ViewPredicateHolder(capacity: Int) : HashMap<Any?, Any?>(capacity)
