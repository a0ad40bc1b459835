// Stands in for Compose UI's modifier-node system as the scroll container (ReversibleLayoutNode) and the selection
// handles (SelectionHandleNode) use it: DelegatingNode (also as DelegatingNodeBase) and the delegates it holds, the node
// interfaces, the node's layout node and composition locals, and the foundation pieces those two pass on (the scrollable
// node, overscroll, the handle's state). The stand-in's modifiers are data: nothing attaches these nodes or sends them
// events, so they keep their state and delegates only.
package unnamed

import androidx.compose.ui.node.LayoutNode

/** DelegatableNode: a Modifier.Node that a DelegatingNode can hold. */
abstract class DelegateRef : ModifierNode()

/** DelegatingNode: runs its delegates as parts of itself; they share its attached state. */
abstract class DelegatingNode : ModifierNode() {
    @JvmField val delegates = ArrayList<DelegateRef>()

    /** The layout node that the node is attached to. */
    @JvmField var layoutNode: LayoutNode? = null

    fun addDelegate(delegate: DelegateRef): DelegateRef {
        delegates.add(delegate)
        delegate.parent = this
        delegate.isAttached = isAttached
        return delegate
    }

    /** delegate() under its minified name. */
    fun O0(delegate: DelegateRef): DelegateRef = addDelegate(delegate)

    fun removeDelegate(delegate: DelegateRef) {
        if (delegates.remove(delegate)) {
            delegate.parent = null
            delegate.isAttached = false
        }
    }

    open fun shouldAutoInvalidate(): Boolean = true

    open fun onAttach() {}

    open fun onDetach() {}

    /** onLayoutDirectionChange. */
    open fun onValueChanged() {}
}

/** DelegatingNode under the name the scroll container extends. */
abstract class DelegatingNodeBase : DelegatingNode()

/** LayoutAwareModifierNode: onRemeasured, with the node's measured size. */
interface LayoutAwareNode {
    fun setSize(size: Long) {}
}

/** ObserverModifierNode: a value that the node read has changed. */
interface MeasureAwareNode {
    fun onLayoutChanged() {}
}

/** CompositionLocalConsumerModifierNode. */
interface LocalConsumerNode

/** PointerInputModifierNode: the pointer events of a pass, and their cancellation. */
interface PointerHandlerNode {
    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long)

    fun reset()
}

enum class PointerEventPass { Initial, Main, Final }

/** SuspendingPointerInputModifierNode: the events of a pointerInput block's passes, queued until the block reads them. */
class PointerInputHandler(@JvmField val block: Any?) : DelegateRef() {
    @JvmField val pending = ArrayList<PointerEvent>()

    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        pending.add(event)
    }

    /** onCancelPointerInput: the events not read yet are dropped. */
    fun reset() {
        pending.clear()
    }
}

object NodeCoordinators {
    @JvmStatic
    fun requireLayoutNode(node: DelegatingNode): LayoutNode =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}

/** requireLayoutNode under the name the selection handles call. */
object NodeAccess {
    @JvmStatic
    fun layoutNodeOf(node: DelegatingNode): LayoutNode = NodeCoordinators.requireLayoutNode(node)
}

/** currentValueOf: a composition local as the node's layout node holds it, else its default. */
object ModifierLocals {
    @JvmStatic
    fun get(node: DelegatingNode, key: CompositionLocalKey): Any? {
        val locals = NodeCoordinators.requireLayoutNode(node).compositionLocalMap as? Map<*, *>
        return if (locals != null && locals.containsKey(key)) locals[key] else key.defaultValue()
    }
}

object ModifierLocalKeys {
    /** LocalOverscrollFactory: the stand-in draws no overscroll, so none is provided by default. */
    @JvmField
    val main = CompositionLocalKey(15) { null }
}

/** observeReads: the stand-in's nodes observe no state, so the block runs once. */
object LayoutInvalidator {
    @JvmStatic
    fun invalidate(node: DelegatingNode, block: Function0<*>) {
        block.invoke()
    }
}

/** Foundation's Orientation (also LayoutOrientation). */
enum class ScrollOrientation { Vertical, Horizontal }

/** FlingBehavior. */
interface ContentPadding

/** BringIntoViewSpec. */
interface ItemSpacing

/** ScrollableState. */
interface ReverseState

/** OverscrollEffect and the node it draws through. */
open class NodeProvider(@JvmField val node: AttachableDelegate)

open class AttachableDelegate : DelegateRef() {
    /** Modifier.Node's node: the node itself. */
    @JvmField val nodeCore: ModifierNode = this
}

/** OverscrollFactory. */
interface ModifierValue {
    fun createOverscrollEffect(): NodeProvider?
}

/** ScrollableNode: the scroll settings that the container passes on, kept for the gestures (none reach the stand-in). */
class ReversibleLayoutDelegate(
    overscroll: NodeProvider?, flingBehavior: ContentPadding?, bringIntoViewSpec: ItemSpacing?,
    interactionSource: InteractionTracker?, orientation: ScrollOrientation, state: ReverseState, enabled: Boolean, reverseDirection: Boolean,
) : DelegateRef() {
    @JvmField var overscroll = overscroll
    @JvmField var flingBehavior = flingBehavior
    @JvmField var bringIntoViewSpec = bringIntoViewSpec
    @JvmField var interactionSource = interactionSource
    @JvmField var orientation = orientation
    @JvmField var state = state
    @JvmField var enabled = enabled
    @JvmField var reverseDirection = reverseDirection

    fun update(
        overscroll: NodeProvider?, flingBehavior: ContentPadding?, bringIntoViewSpec: ItemSpacing?,
        interactionSource: InteractionTracker?, orientation: ScrollOrientation, state: ReverseState, enabled: Boolean, reverseDirection: Boolean,
    ) {
        this.overscroll = overscroll
        this.flingBehavior = flingBehavior
        this.bringIntoViewSpec = bringIntoViewSpec
        this.interactionSource = interactionSource
        this.orientation = orientation
        this.state = state
        this.enabled = enabled
        this.reverseDirection = reverseDirection
    }
}

/** A merged no-argument lambda group; kind 2 is the scroll container's overscroll lookup, its other kinds no file shows. */
class Provider2(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Unit> {
    override fun invoke() {
        if (kind != 2) Errors.unsupported("Provider2 kind $kind has no body")
        val node = target as ReversibleLayoutNode
        node.lastValue = ModifierLocals.get(node, ModifierLocalKeys.main) as ModifierValue?
        node.alternateRef = node.lastValue?.createOverscrollEffect()
    }
}

/** The selection handles' state: their size (in the 256 units the handle is scaled by) and their measured width. */
class HandleState(private val size: Float) {
    @JvmField val widthDp = MutableValue(DpBox(0f), EqualityPolicy.DEFAULT)

    fun size(): Float = size
}

/** How a handle's offset is transformed; no member is read. */
interface HandleTransform

class HandleStyle

object HandleDefaults {
    @JvmField
    val style = HandleStyle()
}

/** The pointerInput block of a selection handle (kind 1 the start, 0 the end), whose body no file holds. */
class HandleLambda(@JvmField val node: SelectionHandleNode, @JvmField val kind: Int)

/** Dp under the name the handles box it by. */
class DpBox(value: Float) : DpValue(value)

/** Size.toIntSize: each float half rounded to an int. */
object SizeOps {
    @JvmStatic
    fun toIntSize(size: Long): Long {
        val width = Math.round(Float.fromBits((size ushr 32).toInt()))
        val height = Math.round(Float.fromBits(size.toInt()))
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** mutableStateOf (States.mutable) under the name the handles call. */
object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableValue = States.mutable(value) as MutableValue
}
