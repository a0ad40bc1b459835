// Stand-in for Compose text's MultiParagraphIntrinsics, its paragraph infos and their intrinsic widths, which MaxValueSupplier reads; widths come from Android's text measuring.
package unnamed

import android.text.Layout
import android.text.TextPaint

/** MultiParagraphIntrinsics: one info a paragraph, in order. */
class MultiParagraphIntrinsics(@JvmField val items: ArrayList<ItemHolder>)

/** ParagraphIntrinsicInfo: a paragraph's intrinsics and where it stands in the whole text. */
class ItemHolder(@JvmField val item: ParagraphIntrinsics, @JvmField val startIndex: Int, @JvmField val endIndex: Int)

/** A paragraph's intrinsics: [size] is its min intrinsic width (its widest word), [layout] its one-line extent. */
class ParagraphIntrinsics(@JvmField val text: CharSequence, @JvmField val paint: TextPaint) {
    @JvmField val layout = LayoutIntrinsics(text, paint)

    fun size(): Float = text.split(' ', '\n', '\t').maxOfOrNull { Layout.getDesiredWidth(it, paint) } ?: 0f
}

/** LayoutIntrinsics: the width the text takes on one line (its max intrinsic width). */
class LayoutIntrinsics(@JvmField val text: CharSequence, @JvmField val paint: TextPaint) {
    fun extent(): Float = Layout.getDesiredWidth(text, paint)
}
