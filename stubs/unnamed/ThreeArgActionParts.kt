// Stand-ins for the Compose pieces that the base screen's sheet and header slots (ThreeArgAction) name.
package unnamed

/** Material3's SheetState under the name the sheet slot casts to: the same sheet state as SheetController. */
class SheetModel : SheetController()

/** The Modifier companion under the name the sheet slot passes. */
object SheetSlots {
    @JvmField
    val DEFAULT: Modifier = Modifier.EMPTY
}

/** Compose foundation's layout scope (a column's or a box's) that the header slot is given. */
interface LayoutScope
