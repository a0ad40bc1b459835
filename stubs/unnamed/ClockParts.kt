// Stand-in for Material3's time picker clock: its state (the picked time, the hands' angles, the animated hand). Nothing is
// drawn, so the hand lands on its target at once.
package unnamed

import kotlin.math.PI

/** The clock of a time picker over its picked time ([hands]); [hour] and [minute] are the hands' angles. */
class ClockState(@JvmField val hands: TimeState) {
    var hour = 0f
    var minute = 0f
    val xAnimatable = HandAnimatable()

    /** The angle to animate the hand to: [angle] or a turn away from it, whichever is nearer the hand. */
    fun animationTarget(angle: Float): Float {
        val diff = angle - xAnimatable.value
        return when {
            diff > PI -> angle - 2f * PI.toFloat()
            diff < -PI -> angle + 2f * PI.toFloat()
            else -> angle
        }
    }
}

/** Whether the picked hour is after noon. */
fun isPm(state: ClockState): Boolean = state.hands.hour >= 12

/** The clock hand's angle. */
class HandAnimatable {
    var value = 0f
        private set

    suspend fun animateTo(target: Float, spec: AnimationSpec): Any {
        value = target
        return Unit
    }

    suspend fun snapTo(target: Float) {
        value = target
    }
}
