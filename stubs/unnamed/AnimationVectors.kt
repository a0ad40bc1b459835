// Stand-in for Compose animation's AnimationVector, FloatAnimationSpec and VectorizedAnimationSpec under the names StyleTransform (kind 8) uses.
package unnamed

/** A vector of animated floats. */
abstract class ValueVector {
    abstract fun size(): Int

    abstract fun get(index: Int): Float

    abstract fun set(value: Float, index: Int)

    abstract fun newVector(): ValueVector
}

/** One float's animation curve. */
interface CurveSpec {
    fun durationNanos(start: Float, end: Float, startVelocity: Float): Long

    fun valueAt(time: Long, start: Float, end: Float, startVelocity: Float): Float

    fun velocityAt(time: Long, start: Float, end: Float, startVelocity: Float): Float

    fun endVelocity(start: Float, end: Float, startVelocity: Float): Float
}

/** The curve of each vector component. */
fun interface ComponentList {
    fun get(index: Int): CurveSpec
}

class UniformComponentList(private val curve: CurveSpec) : ComponentList {
    override fun get(index: Int): CurveSpec = curve
}

interface VectorAnimator {
    fun durationNanos(start: ValueVector, end: ValueVector, startVelocity: ValueVector): Long

    fun valueAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector

    fun velocityAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector

    fun endVelocity(start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector
}
