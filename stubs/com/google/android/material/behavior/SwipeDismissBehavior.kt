// Stand-in for Material's SwipeDismissBehavior: which views it may dismiss and in which direction.
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    /** The swipe direction (swipeDirection), minified. */
    @JvmField var d = SWIPE_DIRECTION_ANY

    open fun canSwipeDismissView(view: View): Boolean = true

    companion object {
        const val SWIPE_DIRECTION_START_TO_END = 0
        const val SWIPE_DIRECTION_END_TO_START = 1
        const val SWIPE_DIRECTION_ANY = 2
    }
}
