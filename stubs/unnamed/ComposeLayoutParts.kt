// Stand-in for Compose's placement, offset mapping and arc spline pieces under their renamed names.
package unnamed

/** A placement of a layout; a fixed one ignores offsets. */
interface Placement

class FixedPlacement : Placement

class ShiftedPlacement(@JvmField val offset: Int, @JvmField val placement: Placement) : Placement

interface OffsetProvider {
    fun currentOffset(): Int
}

/** OffsetMapping. */
interface IndexMapping {
    fun remapRemovedIndex(index: Int): Int

    fun mapIndexForward(index: Int): Int
}

class GapPositions(@JvmField val first: Int, @JvmField val second: Int, @JvmField val third: Int)

/** One arc of an ArcSpline between two positions. */
class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val startPosition: Float,
    @JvmField val endPosition: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
