/*
 * Snaps a dial angle to an hour or minute sector, stores the snapped angle and the resulting value
 * on the hands, then moves xAnimatable to the angle, either animated or at once.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

suspend fun ClockState.updateHands(angleRad: Float, animate: Boolean, spec: AnimationSpec<Float>): Any {
    // Ajusta el ángulo al sector de hora (12) o de minuto (60) más cercano.
    if (hands.mode() == 0) {
        // Example: angleRad 0 gives (0+1.8326)/0.5236 = 3.5, which truncates to 3. The stored hour
        // is then 3×0.5235988 = 1.5707964, and setHour gets (1.5708+1.8326)/0.5236 = 6.5,
        // truncated to 6, plus 12 when isPm.
        hour = ((angleRad + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
        hands.setHour(
            ((hour + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 + if (isPm(this)) 12 else 0,
        )
    } else {
        minute = ((angleRad + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
        hands.setMinute(((minute + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
    }

    return if (animate) {
        val target = angleRad + 1.5707964f
        // A negative target gets one full turn added; for example, angleRad −2 gives −0.429, which
        // becomes 5.854.
        val wrapped = if (target < 0.0f) target + (Math.PI.toFloat() * 2.0f) else target
        xAnimatable.animateTo(animationTarget(wrapped), spec)
    } else {
        val target = angleRad + 1.5707964f
        val wrapped = if (target < 0.0f) target + (Math.PI.toFloat() * 2.0f) else target
        xAnimatable.snapTo(wrapped)
        // The snap path returns Unit, while the animate path returns animateTo's result.
        Unit
    }
}
