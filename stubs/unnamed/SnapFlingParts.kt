// Stand-in for Compose foundation's snap fling pieces under the names FloatAnimationState uses (TargetedFlingBehavior, SnapLayoutInfoProvider, DecayAnimationSpec, SpringSpec, MotionDurationScale, ScrollScope, AnimationState and AnimationResult). The Compose stand-in runs no frames, so an approach lands on its target at once.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** TargetedFlingBehavior: a fling from a velocity; the distance left over. */
interface FloatAnimation {
    suspend fun animate(variable: AnimationVariable, initial: Float): Float
}

/** ScrollScope: scrolls by a distance and tells how much it took. */
fun interface FlingTarget {
    fun scrollBy(pixels: Float): Float
}

/** The scroll scope a fling behaviour is run in. */
interface AnimationVariable : FlingTarget

/** SnapLayoutInfoProvider: the offset to the snap position that a fling at this velocity reaches. */
fun interface SnapLayoutInfo {
    fun snapOffset(velocity: Float): Float
}

/** DecayAnimationSpec: the distance a decay from this velocity travels. */
fun interface DecayProvider {
    fun velocityAt(velocity: Float): Float
}

data class SpringSpec(val dampingRatio: Float, val stiffness: Float)

/** MotionDurationScale: the factor on animation durations, as a coroutine context element. */
class ThresholdConfig(@JvmField val scaleFactor: Float) : AbstractCoroutineContextElement(ThresholdConfig) {
    companion object Key : CoroutineContext.Key<ThresholdConfig>
}

/** The default motion duration scale, under the name the fling reads it by. */
object LayoutDirection {
    @JvmField val default = ThresholdConfig(1f)
}

/** The fling's default frame report, which reports nothing. */
object SpringDefaults {
    @JvmField val default: (Float) -> Unit = {}
}

/** The distance left to a fling's target, told as it moves. */
fun interface FlingCallback {
    fun onUpdate(remaining: Float)
}

/** AnimationState: where an animation is and its velocity ([current]). */
class FlingState(@JvmField val value: Float, @JvmField val velocity: Float) {
    fun current(): Float = velocity
}

object FloatFlingResult {
    /** An animation state at [value] with [velocity]; the mask's other fields take their defaults. */
    @JvmStatic
    fun of(value: Float, velocity: Float, mask: Int): FlingState = FlingState(value, velocity)
}

/** AnimationResult: the distance left over and the animation's end state. */
class FlingResult(@JvmField val value: Float, @JvmField val state: FlingState)

/** An approach to the target: by decay or by spring. */
interface FlingAnimation {
    suspend fun run(variable: FlingTarget, value: Float, velocity: Float, onUpdate: FlingCallback): FlingResult
}

/** Scrolls the whole distance at once, ending at rest. */
private fun settle(variable: FlingTarget, value: Float, onUpdate: FlingCallback): FlingResult {
    val consumed = variable.scrollBy(value)
    val remaining = value - consumed
    onUpdate.onUpdate(remaining)
    return FlingResult(remaining, FlingState(consumed, 0f))
}

class DecayApproach(@JvmField val decay: DecayProvider) : FlingAnimation {
    override suspend fun run(variable: FlingTarget, value: Float, velocity: Float, onUpdate: FlingCallback) = settle(variable, value, onUpdate)
}

class SpringFling(@JvmField val kind: Int, @JvmField val spring: SpringSpec) : FlingAnimation {
    override suspend fun run(variable: FlingTarget, value: Float, velocity: Float, onUpdate: FlingCallback) = settle(variable, value, onUpdate)
}

/** SnapFlingBehavior's fling body: to the layout's snap offset for the velocity, reporting the distance left. */
fun AnimateToBlock(owner: FloatAnimationState, initialVelocity: Float, onFrame: (Float) -> Unit, variable: FlingTarget): suspend CoroutineScope.() -> FlingResult = {
    var remaining = owner.density.snapOffset(initialVelocity)
    val state = owner.fling(variable, remaining, initialVelocity, FlingCallback { remaining = it; onFrame(it) })
    FlingResult(remaining, state)
}
