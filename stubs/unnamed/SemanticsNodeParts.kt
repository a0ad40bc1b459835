// Stands in for Compose UI's semantics tree as SemanticsUtils reads it: the node (pt5) over the stand-in's LayoutNode, its
// configuration (jt5) and properties (ut5, named as SemanticsElement names them), CollectionInfo (lt0); androidx's
// AccessibilityNodeInfoCompat (u3) and protobuf's ByteString under its minified name (ff0, which ByteBlob is).
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.node.LayoutNode

class pt5(@JvmField val c: LayoutNode) {
    /** The node's own (unmerged) configuration. */
    fun k(): jt5 = jt5(SemanticsPropertyMap(c))

    fun l(): pt5? = c.parent?.let { pt5(it) }

    /** boundsInRoot: nothing is laid out, so every node sits at the root's origin. */
    fun g(): RectBounds = RectBounds.EMPTY

    companion object {
        /** The node's children (replacedChildren, the mask of getChildren's defaults). */
        @JvmStatic
        fun j(mask: Int, node: pt5): List<pt5> = node.c.children.map { pt5(it) }
    }
}

class jt5(@JvmField val g: SemanticsPropertyMap)

/** The semantics properties that a node's modifiers set: getOrNull (g) and contains (c). */
class SemanticsPropertyMap(private val node: LayoutNode) {
    fun g(key: String): Any? = node.semantics(key)

    fun c(key: String): Boolean = node.semantics(key) != null
}

object ut5 {
    @JvmField val g = "CollectionItemInfo"
    @JvmField val e = "SelectableGroup"
    @JvmField val f = "CollectionInfo"
    @JvmField val K = "Selected"
}

/** CollectionInfo: its rows (a) and columns (b). */
class lt0(@JvmField val a: Int, @JvmField val b: Int)

class u3(@JvmField val a: AccessibilityNodeInfo)

interface ff0 {
    fun size(): Int

    fun a(index: Int): Byte
}
