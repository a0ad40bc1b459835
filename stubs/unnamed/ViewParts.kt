// Stand-in for androidx core's view pieces: the window insets controller implementations and an accessibility view command.
package unnamed

import android.view.View
import android.view.Window

/** AccessibilityViewCommand of a swipe-dismissable view. */
interface SwipeDismissCommand {
    fun matches(button: View): Boolean
}

class KindedDelegate(@JvmField val kind: Int, view: View) {
    @JvmField var target: View? = view
}

/** WindowInsetsControllerCompat's implementation from API 35. */
class ComposeWindowHelper(@JvmField val window: Window, @JvmField val adapter: Any)

/** WindowInsetsControllerCompat's implementation before API 35. */
class WindowControllerImpl(@JvmField val window: Window, @JvmField val adapter: Any)
