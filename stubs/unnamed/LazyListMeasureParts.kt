// Stand-in for Compose foundation's lazy list measuring pieces under the names LazyListMeasureContext uses (LazyListMeasuredItemProvider's base, LazyLayoutMeasureScope, the measured item); an item is composed through the SubcomposeMeasureScope stand-in, whose slots take the smallest size their constraints allow.
package unnamed

/** LazyListMeasuredItemProvider's base: an item's placeables, measured through the scope. */
abstract class ItemMeasurer(@JvmField val kind: Int) {
    fun measurePlaceables(scope: ItemMeasureScope, index: Int, constraints: Long): List<MeasuredNode> = scope.measure(index, constraints)
}

/** LazyLayoutMeasureScope: composes an item's content under its key into [layout] and measures what it emits. */
class ItemMeasureScope(@JvmField val layout: SlotMeasureScope, @JvmField val itemProvider: SlotTableAdapter) {
    fun measure(index: Int, constraints: Long): List<MeasuredNode> {
        val type = itemProvider.getItemType(index)
        val content = { composer: Composer, changed: Int -> itemProvider.bindItem(index, type, composer, changed) }
        return layout.composeSlot(content, itemProvider.getItemKey(index)).map { (it as MeasurableNode).measure(constraints) }
    }
}

/** Arrangement.Vertical or Horizontal as a measured item keeps it. */
interface ArrangementSpec

/** Alignment.Horizontal or Vertical as a measured item keeps it. */
interface AlignmentSpec

/** The list's item animator holder. */
class ListItemState(@JvmField val animator: Any?)

/** LazyListMeasuredItem: an item's placeables, its sizes along and across the list, and what it was measured with. */
class MeasuredListItem(
    @JvmField val index: Int,
    @JvmField val placeables: List<*>,
    @JvmField val isVertical: Boolean,
    @JvmField val arrangement: ArrangementSpec?,
    @JvmField val alignment: AlignmentSpec?,
    @JvmField val layoutDirection: qd3,
    @JvmField val reverseLayout: Boolean,
    @JvmField val beforeContentPadding: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val spacing: Int,
    @JvmField val visualOffset: Long,
    @JvmField val contentType: Any?,
    @JvmField val key: Any?,
    @JvmField val animator: Any?,
    @JvmField val constraints: Long,
) {
    @JvmField val mainAxisSize = placeables.sumOf { (it as MeasuredNode).let { node -> if (isVertical) node.height else node.width } }
    @JvmField val crossAxisSize = placeables.maxOfOrNull { (it as MeasuredNode).let { node -> if (isVertical) node.width else node.height } } ?: 0
    @JvmField val mainAxisSizeWithSpacings = (mainAxisSize + spacing).coerceAtLeast(0)
}
