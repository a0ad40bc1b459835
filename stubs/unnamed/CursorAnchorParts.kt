// Stand-in for Compose foundation's legacy text input pieces under the names CursorAnchorUpdater uses: the field's value and state, the offset mapping, the input view, matrix helpers and the API 33 and 34 cursor-anchor additions, on Android's own CursorAnchorInfo and InputMethodManager.
package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager

/** TextFieldValue: the text, the selection and the composition (packed ranges). */
class xj6(@JvmField val a: AnnotatedText, @JvmField val b: Long, @JvmField val c: TextSpan?)

/** TextRange: start in the high 32 bits, end in the low; [f] is the smaller end, [e] the larger. */
class TextSpan(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun f(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

        @JvmStatic fun e(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
    }
}

object RangePacker {
    @JvmStatic fun e(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** OffsetMapping: [p] is originalToTransformed. */
fun interface jh4 {
    fun p(offset: Int): Int
}

/** MultiParagraph: fills four floats (left, top, right, bottom) a character of the packed range. */
fun interface MultiParagraph {
    fun a(range: Long, array: FloatArray)
}

/** LayoutCoordinates: whether attached ([j]) and its transform to the screen applied to a 4x4 matrix ([k]). */
interface LayoutPosition {
    fun j(): Boolean

    fun k(matrix: FloatArray)
}

/** LegacyTextFieldState as the cursor anchor reads it: its layout holder. */
class FieldInputState(@JvmField val n: FieldLayoutHolder)

/** Holds the field's layout coordinates ([x]: a state of a LayoutPosition). */
class FieldLayoutHolder(@JvmField val x: MutableState)

/** The text field's view and its input method manager. */
class InputViewHolder(@JvmField val h: View) {
    fun r(): InputMethodManager = h.context.getSystemService(InputMethodManager::class.java)!!
}

/** Compose's 4x4 matrix (column-major floats): identity ([a], [d] resets) and translation ([f]). */
object MatrixOps {
    @JvmStatic fun a(): FloatArray = FloatArray(16).also { d(it) }

    @JvmStatic fun d(values: FloatArray) {
        for (i in 0 until 16) values[i] = if (i % 5 == 0) 1f else 0f
    }

    @JvmStatic fun f(values: FloatArray, x: Float, y: Float) {
        for (row in 0 until 4) values[12 + row] += values[row] * x + values[4 + row] * y
    }
}

object MatrixBridge {
    /** An Android Matrix set from a 4x4 one (its 2D part). */
    @JvmStatic fun c(matrix: Matrix, v: FloatArray) {
        matrix.setValues(floatArrayOf(v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]))
    }
}

object Clamps {
    @JvmStatic fun b(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

object RectChecks {
    /** Whether the point is inside the rectangle, edges included. */
    @JvmStatic fun c(rect: RectBounds, x: Float, y: Float): Boolean = x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
}

/** API 33: the editor's bounds, also as its handwriting bounds. */
object EditorBoundsApi {
    @JvmStatic fun p(builder: CursorAnchorInfo.Builder, bounds: RectBounds) {
        val rect = RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        builder.setEditorBoundsInfo(EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build())
    }
}

/** API 34: the bounds of each line that overlaps the visible area. */
object VisibleLinesApi {
    @JvmStatic fun b(builder: CursorAnchorInfo.Builder, layout: IndicatorProvider, visible: RectBounds) {
        for (line in layout.lineBounds()) {
            if (line.bottom > visible.top && line.top < visible.bottom) {
                builder.addVisibleLineBounds(line.left, line.top, line.right, line.bottom)
            }
        }
    }
}
