// Stand-in for appcompat's action-mode fade pieces that TransitionRunnable's kinds use: the animator listener, the action
// mode's view, the popup-showing runnable and the callback wrapper of AppCompatDelegateImpl, and ViewCompat's map.
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import java.util.WeakHashMap

/** ViewPropertyAnimatorListenerAdapter: [show] when the fade starts, [hide] when it ends. */
abstract class TransitionCallbacks : AnimatorListenerAdapter() {
    open fun show() {}

    open fun hide() {}

    override fun onAnimationStart(animation: Animator) = show()

    override fun onAnimationEnd(animation: Animator) = hide()
}

/** The action mode's bar; resetting it drops the mode's views. */
class ActionBarContextView(context: Context) : FrameLayout(context) {
    fun resetMode() = removeAllViews()
}

/** The runnable that shows the action mode's popup and fades its view in. */
class ActionModePopupRunnable(@JvmField val host: ActionModeHost)

/** The action mode callback wrapper, which fades the mode's view out when the mode ends. */
class ActionModeCallbackWrapper(@JvmField val host: ActionModeHost)

/** ViewCompat's per-view state. */
object ViewCompatState {
    @JvmField
    val cache = WeakHashMap<View, Any?>()
}
