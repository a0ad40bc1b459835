// Stand-in for Compose UI's lookahead layout pieces under the names LookaheadPassLambda uses (LayoutNodeLayoutDelegate, LookaheadPassDelegate, NodeCoordinator, LookaheadDelegate, Placeable and its placement scope, the owner, MutableVector). The stand-in lays nothing out and has no lookahead scope: a coordinator has no lookahead delegate, and placing records where a placeable went.
package unnamed

import androidx.compose.ui.node.LayoutNode
import java.util.WeakHashMap

/** Placeable: what a placement scope places. */
interface Placeable

/** Measurable: [y] measures it under the constraints. */
interface Measurable {
    fun y(constraints: Long): Placeable
}

/** A placeable that can be placed for alignment lines ([u]) and carries its placement scope ([v]). */
open class LookaheadCapablePlaceable : Placeable {
    @JvmField var u = false
    @JvmField var v: PlacementScope? = null
}

/** LookaheadDelegate: the lookahead measurement of a coordinator; [C0] is its measure result. */
open class LookaheadDelegate : LookaheadCapablePlaceable(), Measurable {
    @JvmField var constraints = 0L
    @JvmField var measureResult: MeasureResult = MeasuredNode(0, 0)

    fun C0(): MeasureResult = measureResult

    override fun y(constraints: Long): Placeable {
        this.constraints = constraints
        return this
    }
}

/** NodeCoordinator: [C] is the coordinator that wraps it, [i0] its lookahead delegate ([T0]). */
abstract class NodeCoordinator : LookaheadCapablePlaceable() {
    @JvmField var C: NodeCoordinator? = null
    @JvmField var i0: LookaheadDelegate? = null

    fun T0(): LookaheadDelegate? = i0
}

/** MutableVector: [g] its content, [i] its size. */
class MutableVector(@JvmField var g: Array<Any?>, @JvmField var i: Int)

/** AlignmentLines: whether they were used during the pass ([d]) and before it ([e]). */
class AlignmentLines {
    @JvmField var d = false
    @JvmField var e = false
}

/** LayoutNodeLayoutDelegate: the node ([a]), its outer coordinator ([a] ()), its lookahead pass ([q]). */
class LayoutNodeLayoutDelegate(@JvmField val a: LayoutNode) {
    @JvmField var h = 0
    @JvmField var c = false
    @JvmField val q = LookaheadPassDelegate(this)

    fun a(): NodeCoordinator = a.`getOuterCoordinator$ui`()
}

/** LookaheadPassDelegate: its place order now ([o]) and before the pass ([n]), use by its parent ([p]), constraints ([E]) and position ([u]). */
class LookaheadPassDelegate(@JvmField val l: LayoutNodeLayoutDelegate) {
    @JvmField var n = Int.MAX_VALUE
    @JvmField var o = Int.MAX_VALUE
    @JvmField var p = 0
    @JvmField val x = AlignmentLines()
    @JvmField var E = 0L
    @JvmField var u = 0L
    @JvmField var isPlaced = false

    /** The inner coordinator: the stand-in's node has one coordinator. */
    fun e(): NodeCoordinator = l.a()

    /** Marks the node and its subtree not placed. */
    fun n0(subtree: Boolean) {
        isPlaced = false
        if (subtree) l.a.children.forEach { it.t().q.n0(true) }
    }
}

/** Placeable.PlacementScope: where each placeable was placed (a packed offset). */
open class PlacementScope {
    @JvmField val placements = LinkedHashMap<Placeable, Long>()

    companion object {
        @JvmStatic
        fun j(scope: PlacementScope, placeable: Placeable, position: Long) {
            scope.placements[placeable] = position
        }
    }
}

/** Owner: the root's placement scope. */
class NodeOwner {
    private val placementScope = PlacementScope()

    fun getPlacementScope(): PlacementScope = placementScope
}

object Owners {
    private val owners = WeakHashMap<LayoutNode, NodeOwner>()

    /** The owner of the node's tree, kept by its root. */
    @JvmStatic
    @Synchronized
    fun requireOwner(node: LayoutNode): NodeOwner {
        var root = node
        while (root.parent != null) root = root.parent
        return owners.getOrPut(root) { NodeOwner() }
    }
}

object NodeChecks {
    /** Whether the node roots a lookahead scope: the stand-in has no lookahead scope. */
    @JvmStatic
    fun isLookaheadRoot(node: LayoutNode): Boolean = false
}
