// Stand-in for androidx CoordinatorLayout: the window insets it last applied and whether it draws the status bar background.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup
import unnamed.InsetsSnapshot

abstract class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField var mLastInsets: InsetsSnapshot? = null
    @JvmField var mDrawStatusBarBackground = false
}
