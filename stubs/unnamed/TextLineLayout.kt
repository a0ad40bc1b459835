// Stand-in for Compose text's Android text layout (TextLayout) and the delta consumer of a scrollable state, as MtuTracker calls them.
package unnamed

import android.text.Layout

/** A scrollable state's delta consumer: takes a scroll delta, returns the part it used. */
fun interface DeltaConsumer {
    suspend fun invoke(delta: Float): Float
}

/** Compose's text layout over an Android [Layout]: horizontal positions with the upstream side of a line break. */
class TextLineLayout(@JvmField val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    fun primaryHorizontal(offset: Int, upstream: Boolean): Float =
        horizontal(offset, upstream) { layout.getPrimaryHorizontal(offset) }

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float =
        horizontal(offset, upstream) { layout.getSecondaryHorizontal(offset) }

    // An upstream offset at a wrapped line's start stands at the end of the line before it.
    private inline fun horizontal(offset: Int, upstream: Boolean, downstream: () -> Float): Float {
        val line = lineForOffset(layout, offset, upstream)
        if (line == layout.getLineForOffset(offset)) return downstream()
        return if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(line) else layout.getLineRight(line)
    }
}

/** The line of [offset]; upstream, an offset at a line's start belongs to the line before. */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    val line = layout.getLineForOffset(offset)
    return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
}
