// Stand-in for androidx core's WindowInsetsCompat and its listener, and CoordinatorLayout's child layout params.
package unnamed

import android.view.View
import android.view.ViewGroup

class InsetsImpl(private val consumed: Boolean) {
    fun isConsumed(): Boolean = consumed
}

data class InsetsSnapshot(@JvmField val top: Int, @JvmField val impl: InsetsImpl) {
    fun topInset(): Int = top
}

/** OnApplyWindowInsetsListener. */
interface InsetsListener {
    fun onApplyWindowInsets(view: View?, insets: InsetsSnapshot): InsetsSnapshot
}

class ChildLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    @JvmField var behavior: CoordinatorBehavior? = null
}
