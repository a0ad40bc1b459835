// Stand-ins for Compose's DrawScope (its size and the circle and rectangle draws, with their default-argument forms) and
// for the key and drag modifier elements that ArrowDrawingKt adds; the Compose stand-in draws nothing, so nothing
// implements DrawScope and the elements stay as data.
package unnamed

interface DrawScope {
    /** The packed size of the area drawn in. */
    fun d(): Long

    fun drawCircle(color: Long, radius: Float, center: Long)

    fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float)

    companion object {
        @JvmStatic
        fun o(scope: DrawScope, color: Long, radius: Float, center: Long, style: Int, defaults: Int) = scope.drawCircle(color, radius, center)

        @JvmStatic
        fun e0(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) = scope.drawRect(color, topLeft, size, alpha)
    }
}

class KeyHandler(@JvmField val sizeSource: LayoutSizeSource) : Modifier()

/** What a drag modifier tells of a drag. */
interface DragCallback

class DragNode(@JvmField val callback: DragCallback) : Modifier()
