// Stand-in for Compose's AndroidComposeView: the screen-to-local position mapping the pointer input reads.
package androidx.compose.ui.platform

open class AndroidComposeView {
    /** Offset of the view on the screen, as a packed Offset. */
    @JvmField var screenOffset = 0L

    /** screenToLocal, minified: a packed screen position less the view's offset. */
    fun E(positionOnScreen: Long): Long {
        val x = Float.fromBits((positionOnScreen ushr 32).toInt()) - Float.fromBits((screenOffset ushr 32).toInt())
        val y = Float.fromBits(positionOnScreen.toInt()) - Float.fromBits(screenOffset.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
