// Stand-in for Material's ripple node under its minified field names: the fields SuspendBranchLambda's ripple collector reads.
package androidx.compose.material.ripple

/** The ripple's node: [B] whether presses go straight to it ([O0]) or to its press handler [C]; [y] its highlight. */
class RippleNode(@JvmField var v: Boolean, @JvmField var x: Any) {
    @JvmField var B: Boolean = true
    @JvmField var y: unnamed.RippleHighlight? = null
    @JvmField val C: PressHandler = PressHandler()
    @JvmField val presses = ArrayList<Any?>()

    fun O0(interaction: Any?) {
        presses.add(interaction)
    }

    /** Holds presses that arrive before the node is attached. */
    class PressHandler {
        @JvmField val pending = ArrayList<Any?>()

        fun a(interaction: Any?) {
            pending.add(interaction)
        }
    }
}
