// Stand-in for RecyclerView's pieces under their renamed names: the default item animator, item positions, decorated layout params and the bounds-check callbacks.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** DefaultItemAnimator: queues the moves, adds and removals it is asked to animate. */
open class DefaultItemAnimatorImpl : RecyclerView.ItemAnimator() {
    @JvmField val addedItems = ArrayList<RecyclerView.ViewHolder>()
    @JvmField val removedItems = ArrayList<RecyclerView.ViewHolder>()
    @JvmField val movedItems = ArrayList<RecyclerView.ViewHolder>()

    /** A move of zero distance is not queued. */
    fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (fromX == toX && fromY == toY) return false
        movedItems.add(holder)
        return true
    }

    fun resetAnimation(holder: RecyclerView.ViewHolder) {
        addedItems.remove(holder)
        removedItems.remove(holder)
        movedItems.remove(holder)
    }
}

/** ItemHolderInfo: an item's bounds before or after layout. */
class ItemPosition(@JvmField val left: Int, @JvmField val top: Int)

/** RecyclerView.LayoutParams with the item decorations' insets. */
class LayoutParamsInsets(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val insets = Rect()
}

interface ListEntry

/** ViewBoundsCheck.Callback. */
interface ChildBoundsCallback {
    fun getChildCount(): Int
    fun getChildAt(index: Int): View?
    fun getRemainingSpace(): Int
    fun getDecoratedTop(view: View): Int
    fun getDecoratedBottom(view: View): Int
}

interface EntrySource {
    fun get(position: Int): ListEntry
}
