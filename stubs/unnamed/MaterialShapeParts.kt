// Stand-in for Material's shape appearance model, argument checks, styleables and colour resource lookup.
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray

class FixedCornerSize(@JvmField val size: Float)

class ShapeModel(@JvmField val cornerSize: FixedCornerSize) {
    class Builder(private val cornerSize: FixedCornerSize) {
        fun build(): ShapeModel = ShapeModel(cornerSize)
    }

    companion object {
        /** Reads the appearance from the array, with the default corner size; the array is recycled. */
        @JvmStatic
        fun builder(array: TypedArray, defaultCornerSize: FixedCornerSize): Builder {
            val size = array.getDimension(0, defaultCornerSize.size)
            array.recycle()
            return Builder(FixedCornerSize(size))
        }
    }
}

object ArgumentChecks {
    @JvmStatic
    fun checkNonNegative(value: Int): Int {
        require(value >= 0)
        return value
    }

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}

/** The attributes that the styles are read with. */
object Styleables {
    @JvmField val calendarItem = intArrayOf(
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        android.R.attr.background, android.R.attr.theme, android.R.attr.theme, android.R.attr.textColor,
        android.R.attr.strokeWidth, android.R.attr.textColor,
    )
    @JvmField val shapeAppearance = intArrayOf(android.R.attr.radius)
}

object ColorResources {
    @JvmStatic
    fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? =
        if (array.hasValue(index)) array.getColorStateList(index) else null

    /** AppCompatResources.getColorStateList: the colour state list resource [id]. */
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = context.getColorStateList(id)
}
