// Stand-in for Compose UI's focus pieces that WorkerTask2's focus kinds (6, 7) read: the focus states, the modifier
// nodes and their chain, the owner's focus controller and the invalidation sets. The Compose stand-in moves no focus:
// no node is a focus target until one is created.
package unnamed

import androidx.compose.ui.node.LayoutNode

enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

interface FocusEventListener {
    fun onFocusEvent(state: FocusStatus)
}

/** Modifier.Node: its kinds, its own and its children's, and the node above it in the chain. */
open class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var aggregateKindSet = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var isAttached = false
}

/** The chain's tail, where the walk up a layout node's chain starts. */
class TailNode : ModifierNode()

/** NodeChain: a layout node's modifier nodes, from [head] to the tail [coordinator]. */
class NodeChainLink(@JvmField val head: ModifierNode, @JvmField val coordinator: TailNode)

/** FocusTargetNode: a node that can hold focus, in its layout node's chain. */
class FocusTarget(@JvmField val layoutNode: LayoutNode?) : ModifierNode() {
    @JvmField val headNode: ModifierNode = this
    private var focusState = FocusStatus.Inactive

    fun getFocusState(): FocusStatus = focusState

    /** Reads the node's focus state again: a target that lost its place in a tree is inactive. */
    fun invalidate() {
        if (!isAttached) focusState = FocusStatus.Inactive
    }

    companion object {
        @JvmStatic
        fun createFor(node: Any?): FocusTarget = FocusTarget(node as? LayoutNode).also { it.isAttached = node != null }
    }
}

/** Holds the layout node that a focus target is made for (kind 7). */
class FocusHolder(@JvmField val node: Any?)

/** FocusOwner's focus state: the active child, if any. */
class FocusController {
    @JvmField var activeNode: FocusTarget = FocusTarget(null)
    private var activeChild: FocusTarget? = null

    fun getActiveChild(): FocusTarget? = activeChild

    fun clearFocus() {
        activeChild = null
    }
}

/** ScatterSet as the invalidation loop scans it: [elements] by slot, [metadata] eight control bytes a group (below 128: occupied). */
class NodeSet {
    private val items = LinkedHashSet<Any?>()
    @JvmField var elements: Array<Any?> = emptyArray()
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    val size: Int get() = items.size

    fun contains(element: Any?): Boolean = element in items

    fun add(element: Any?) {
        if (items.add(element)) rebuild()
    }

    fun remove(element: Any?) {
        if (items.remove(element)) rebuild()
    }

    fun clear() {
        items.clear()
        rebuild()
    }

    private fun rebuild() {
        // The last scanned group holds seven slots, the others eight; one empty group follows.
        val groups = maxOf(1, (items.size + 8) / 8)
        elements = arrayOfNulls(groups * 8)
        metadata = LongArray(groups + 1) { EMPTY_GROUP }
        items.forEachIndexed { slot, element ->
            elements[slot] = element
            metadata[slot / 8] = metadata[slot / 8] and (0xFFL shl (slot % 8 * 8)).inv()
        }
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** FocusInvalidationManager: the focus targets and event listeners to update on the owner's next pass. */
class FocusUpdater(@JvmField val owner: FocusController) {
    @JvmField val nodes = NodeSet()
    @JvmField val deactivated = NodeSet()
    @JvmField var isDirty = false
}

object NodeUtils {
    /** The layout node whose chain holds [node]. */
    @JvmStatic
    fun nearestLayoutNode(node: FocusTarget): LayoutNode? = node.layoutNode
}
