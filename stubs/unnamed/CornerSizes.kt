// Stand-in for Material's corner sizes (AbsoluteCornerSize, RelativeCornerSize) and the shape appearance's read of one
// from a TypedArray, under the names StateListStore uses.
package unnamed

import android.content.res.TypedArray
import android.util.TypedValue

/** A corner size in pixels. */
class FixedValue(@JvmField val size: Float) : StateValue {
    override fun getValue(): Any = size
}

/** A corner size as a fraction of the shape's shorter side. */
class FractionValue(@JvmField val fraction: Float) : StateValue {
    override fun getValue(): Any = fraction
}

object TypedArrayValues {
    /** The corner size at index: a dimension in pixels, a fraction of the side, else the given default. */
    @JvmStatic
    fun getStateValue(array: TypedArray, index: Int, defaultValue: StateValue): StateValue {
        val value = array.peekValue(index) ?: return defaultValue
        return when (value.type) {
            TypedValue.TYPE_DIMENSION -> FixedValue(TypedValue.complexToDimensionPixelSize(value.data, array.resources.displayMetrics).toFloat())
            TypedValue.TYPE_FRACTION -> FractionValue(value.getFraction(1.0f, 1.0f))
            else -> defaultValue
        }
    }
}
