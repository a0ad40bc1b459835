// Stand-in for Compose animation's Animatable members, linear easing and sp sizes that the fades, levels and text sizes call.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Animatable.animateTo: nothing is drawn, so the value lands on its target at once. */
suspend fun AnimatedValue.animateTo(target: Float, spec: Any? = null) {
    suspendCoroutineUninterceptedOrReturn<Any?> { AnimatedValue.animateTo(this, target, null, null, it, 0) }
}

/** Animatable.isRunning: a value that lands at once is never running. */
fun AnimatedValue.isRunning(): Boolean = false

object Interpolators {
    @JvmField
    val linear: Any? = Easings.LINEAR
}

/** Compose's sp: the unit type 1 in the high word, the value's float bits in the low one. */
object SizeConverter {
    fun convert(size: Float): TextUnitValue = TextUnitValue(0x1_0000_0000L or (size.toRawBits().toLong() and 0xffff_ffffL))
}
