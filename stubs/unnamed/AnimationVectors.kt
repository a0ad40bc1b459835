// Stand-in for Compose animation's AnimationVector, FloatAnimationSpec and VectorizedAnimationSpec under the names StyleTransform (kind 8) uses;
// the first commit's FloatAnimationSpec is the float curve, and VectorizedSpec the vectorized spec that DelayedVectorizedSpec wraps.
package unnamed

/** A vector of animated floats. */
abstract class ValueVector : AnimationVector() {
    abstract fun size(): Int

    abstract fun get(index: Int): Float

    abstract fun set(value: Float, index: Int)

    abstract fun newVector(): ValueVector
}

/** One float's animation curve: the first commit's FloatAnimationSpec, under the member names StyleTransform calls. */
typealias CurveSpec = FloatAnimationSpec

fun FloatAnimationSpec.durationNanos(start: Float, end: Float, startVelocity: Float): Long = getDurationNanos(start, end, startVelocity)

fun FloatAnimationSpec.valueAt(time: Long, start: Float, end: Float, startVelocity: Float): Float =
    getValueFromNanos(time, start, end, startVelocity)

fun FloatAnimationSpec.velocityAt(time: Long, start: Float, end: Float, startVelocity: Float): Float =
    getVelocityFromNanos(time, start, end, startVelocity)

/** The velocity at the end of the curve. */
fun FloatAnimationSpec.endVelocity(start: Float, end: Float, startVelocity: Float): Float =
    getVelocityFromNanos(getDurationNanos(start, end, startVelocity), start, end, startVelocity)

/** The curve of each vector component. */
fun interface ComponentList {
    fun get(index: Int): CurveSpec
}

class UniformComponentList(private val curve: CurveSpec) : ComponentList {
    override fun get(index: Int): CurveSpec = curve
}

interface VectorAnimator : VectorizedSpec {
    fun durationNanos(start: ValueVector, end: ValueVector, startVelocity: ValueVector): Long

    fun valueAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector

    fun velocityAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector

    fun endVelocity(start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector

    override fun isInfinite(): Boolean = false

    override fun getDurationNanos(start: AnimationVector, end: AnimationVector, startVelocity: AnimationVector): Long =
        durationNanos(start as ValueVector, end as ValueVector, startVelocity as ValueVector)

    override fun getValueFromNanos(time: Long, start: AnimationVector, end: AnimationVector, startVelocity: AnimationVector): AnimationVector =
        valueAt(time, start as ValueVector, end as ValueVector, startVelocity as ValueVector)

    override fun getVelocityFromNanos(time: Long, start: AnimationVector, end: AnimationVector, startVelocity: AnimationVector): AnimationVector =
        velocityAt(time, start as ValueVector, end as ValueVector, startVelocity as ValueVector)
}

/** Compose's VectorizedFloatAnimationSpec under its minified name: a float curve applied to each component. */
class GlassesMessageHandler(spec: FloatAnimationSpec) : VectorizedSpec by StyleTransform(spec)
