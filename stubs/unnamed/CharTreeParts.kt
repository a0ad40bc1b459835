// Stand-in for Ktor's ASCII char tree pieces: a node (its char and children) and the tree that holds its root.
package unnamed

class CharNode(@JvmField val ch: Char, @JvmField val children: List<CharNode>)

class CharTree {
    @JvmField
    var root: CharNode? = null
}

object TreeBuilder {
    /** The tree's root, an empty one while it has none. */
    @JvmStatic
    fun build(tree: CharTree, owner: CharTree, getChar: SuspendFunction): CharNode = tree.root ?: CharNode('\u0000', emptyList())
}
