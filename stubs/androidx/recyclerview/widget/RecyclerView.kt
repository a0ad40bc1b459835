// Stand-in for androidx RecyclerView: the list view's item animation hooks, layout manager bounds and view holders, as the callers read them.
package androidx.recyclerview.widget

import android.view.View

open class RecyclerView {
    @JvmField var itemAnimator: ItemAnimator? = null

    /** The view info store (ViewInfoStore), minified. */
    @JvmField val i = ViewInfoStore()

    /** Holders whose views are kept for a disappearing animation. */
    @JvmField val animatingViews = ArrayList<ViewHolder>()

    /** How many times the animation runner was posted. */
    var postedAnimations = 0
        private set

    /** addAnimatingView, minified. */
    fun f(holder: ViewHolder) {
        animatingViews.add(holder)
    }

    /** postAnimationRunner, minified. */
    fun S() {
        postedAnimations++
    }

    class ViewInfoStore {
        @JvmField val disappeared = HashSet<ViewHolder>()

        /** removeFromDisappearedInLayout, minified. */
        fun m(holder: ViewHolder) {
            disappeared.remove(holder)
        }
    }

    abstract class LayoutManager {
        var paddingTop = 0
        var paddingBottom = 0
        var height = 0
        @JvmField val children = ArrayList<View>()

        fun getChildAt(index: Int): View? = children.getOrNull(index)
    }

    open class ViewHolder(@JvmField val itemView: View) {
        var isRecyclable = true
            private set
        var isRemoved = false

        fun setIsRecyclable(recyclable: Boolean) {
            isRecyclable = recyclable
        }
    }

    open class ItemAnimator
}
