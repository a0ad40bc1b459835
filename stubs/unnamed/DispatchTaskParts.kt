// Stand-ins for the library pieces that DispatchTask's kinds name: Compose's disposables and counters, coordinators and
// their bring-into-view requests, graphics layer outlines, movable content state, lazy list slots, a drawer's state,
// snapping, Kable's scan log, a Retrofit-style call adapter, and a view's attach listener and registry.
package unnamed

import android.bluetooth.le.ScanCallback
import android.content.Context
import android.util.Log
import android.view.View
import com.juul.kable.logs.ScanSession as LogSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

/** Something that holds a resource until it is released. */
fun interface Disposable {
    fun release()
}

/** A holder of a counter that disposables give back to (kind 0). */
class TaskUtils(@JvmField val state: Any?)

/** Something that runs while active. */
fun interface Controller {
    fun isActive(): Boolean
}

/** The scan callback that a BLE scan started with, and stops with. */
open class h50 : ScanCallback()

/** One log line of a logger's settings and tag: [emit] writes [message] to Android's log. */
class ScanLog(@JvmField val settings: LogSettings, @JvmField val tag: String?) {
    @JvmField
    var message: String = ""

    fun emit() {
        Log.println(if (settings.level >= 2) Log.DEBUG else Log.WARN, tag ?: "Kable", message)
    }
}

/** What a log line is about (a peripheral's identifier). */
class mp5(@JvmField val identifier: String) {
    override fun toString(): String = identifier
}

object Messages {
    /** The message followed by what it is about. */
    @JvmStatic
    fun describe(message: String, subject: mp5?): String = if (subject == null) message else "$message $subject"
}

/** Compose Material's drawer state: its settings ([DrawerConfig.confirm] approves a target value). */
class DrawerHolder(@JvmField val config: DrawerConfig)

class DrawerConfig(@JvmField val confirm: (Any?) -> Any?)

/** A drawer's target values. */
enum class Subscription { Closed, Expanded }

/** A scroll position that a drawer's swipe moves. */
class ScrollPosition(@JvmField var offset: Float = 0f)

/** kotlinx.coroutines' Dispatchers.Default under its minified holder's name. */
class DispatcherDefault(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)

object DispatcherSet {
    @JvmField
    val DEFAULT = DispatcherDefault(Dispatchers.Default)
}

/** A layout node's coordinator: where it is in its parent (packed x and y floats), its size, and its pending requests. */
class p51(@JvmField var width: Float = 0f, @JvmField var height: Float = 0f) {
    /** The last placement's position (packed floats), -1 before the parents are placed. */
    @JvmField
    var B: Long = -1L

    @JvmField
    val z = unnamed.compose.Limits()

    /** Whether the bounds that [y] gives are still to be shown. */
    @JvmField
    var A: Boolean = false

    @JvmField
    var y: NoArgCallback = object : NoArgCallback {
        override fun invoke(): Any? = null
    }

    /** The parent's coordinates. */
    @JvmField
    var parent: p51? = null

    fun P0(): Any? = parent

    /** The offset of this coordinator in [ancestor]'s coordinates (packed floats), as [bounds] is moved by it. */
    fun S0(bounds: RectBounds, ancestor: Any?, offset: Long): Long {
        var x = 0f
        var yPosition = 0f
        var current: p51? = this
        while (current != null && current !== ancestor) {
            if (current.B != -1L) {
                x += java.lang.Float.intBitsToFloat((current.B shr 32).toInt())
                yPosition += java.lang.Float.intBitsToFloat(current.B.toInt())
            }
            current = current.parent
        }
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(yPosition).toLong() and 0xffffffffL)
    }

    /** Measures with [constraints]: the constraints' size as this coordinator's. */
    fun O0(constraints: vb0, offset: Long): Any? {
        width = constraints.maxWidth.toFloat()
        height = constraints.maxHeight.toFloat()
        return constraints
    }

    companion object {
        /** Whether [rect] lies inside the coordinator's size. */
        @JvmStatic
        fun Q0(coordinator: p51, rect: RectBounds, offset: Long, extra: Long, mask: Int): Boolean =
            rect.left >= 0f && rect.top >= 0f && rect.right <= coordinator.width && rect.bottom <= coordinator.height
    }
}

/** Compose's Constraints, as a coordinator measures with them. */
class vb0(@JvmField val maxWidth: Int, @JvmField val maxHeight: Int)

/** A measure's result, where kind 6 keeps it. */
class ResultHolder2 {
    @JvmField
    var result: Any? = null
}

/** Compose's MutableVector: [size] items of [content]. */
class ItemVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}

/** A bring-into-view request: the bounds it asks for, and its caller waiting until they show. */
class Waiter(@JvmField val bounds: NoArgCallback, @JvmField val continuation: Continuation<Any?>)

/** Compose's bring-into-view node: the coordinator it shows its child in. */
class BringIntoViewNode(@JvmField val coordinator: p51) {
    companion object {
        /** The bounds that the scope's node asks for, or null while it has none. */
        @JvmStatic
        fun resolveBounds(node: BringIntoViewNode, owner: LayoutNodeOwner, scope: ScopeNode): RectBounds? = scope.bounds?.invoke() as RectBounds?
    }
}

/** The node asking to be brought into view, with the bounds it asks for. */
class ScopeNode(@JvmField val bounds: NoArgCallback?)

/** Compose's ListSource of a call's arguments. */
fun interface ListSource {
    fun items(): List<Any?>
}

/** A call and its request. */
class RequestHolder(@JvmField val request: ResultHolder) {
    /** The transport context that the request's uploads go to. */
    @JvmField var source: PrioritizedContext? = null
}

/** A call adapter: what a call with these arguments returns. */
fun interface Adapter {
    fun adapt(request: Any?, arguments: List<Any?>): Any?
}

/** Compose's persistent composition-local map. */
class LocalMap(@JvmField val values: Map<CompositionLocalKey, Any?>)

/** The composer's parent context and whether it composes (kind 7 swaps them). */
class ComposerSnapshot {
    @JvmField
    var parentContext: wn0? = null

    @JvmField
    var enabled: Boolean = true
}

/** The slots that a movable content's insertion sets aside. */
class SlotSnapshot

/** Marks the constructor that builds kind 7. */
class Ignored

/** A lazy list's state as kind 8 reads it: its nearest range ([RangeHolder.current], an IntRange). */
class DensityScope(@JvmField val state: RangeHolder) : LazyListHost()

class RangeHolder(@JvmField val current: StateValue)

/** The item scope that a lazy list's items compose in. */
class hg3 : ItemScopeState()

/** A lazy list's item intervals, as its state holds them. */
class qh3 : ItemIntervals()

object EmptyArrays {
    @JvmField
    val LONGS = LongArray(0)
}

/** A child slot's state in its node's registry. */
class ChildState(@JvmField val node: NodeState) {
    @JvmField
    var attached: Boolean = false
}

/** A user's scope: its kind and the user. */
class Scope2(@JvmField val kind: ScopeKind, @JvmField val model: UserModel?)

/** A shape whose outline a graphics layer clips to. */
fun interface OutlineShape {
    fun outlineFor(size: Long, direction: Any?, density: Any?): ShapeOutline?
}

/** An outline: its bounds. */
class ShapeOutline(private val rect: RectBounds?) {
    fun bounds(): RectBounds? = rect
}

/** The graphics layer's shape settings. */
class ShapeScope {
    @JvmField
    var shape: OutlineShape = OutlineShape { size, _, _ ->
        ShapeOutline(RectBounds(0f, 0f, java.lang.Float.intBitsToFloat((size shr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt())))
    }

    @JvmField
    var clip: Boolean = false

    @JvmField
    var size: Long = 0L

    @JvmField
    var direction: Any? = null

    @JvmField
    var density: Any? = null

    @JvmField
    var outline: ShapeOutline? = null
}

object RectRounding {
    @JvmStatic
    fun round(rect: RectBounds): IntBounds =
        IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
}

/** The key of a snap target. */
class LookupKey(@JvmField val key: Any?)

/** A snap layout's scroll over its items: its offset (the first item that shows), how many show, and each key's position. */
class Scroller(@JvmField val items: List<Item>, @JvmField val visibleCount: Int) {
    @JvmField
    var offset: Int = 0

    fun positionOf(key: LookupKey): Int = items.indexOfFirst { it.key == key.key }.takeIf { it >= 0 } ?: offset

    fun scrollBy(delta: Int) {
        offset = (offset + delta).coerceIn(0, maxOf(0, items.size - 1))
    }
}

/** An item at an index, in a group. */
class Item(@JvmField val index: Int, @JvmField val key: Any?, @JvmField val group: Int?)

object Snapping {
    /** The items that show from [offset]. */
    @JvmStatic
    fun collect(scroller: Scroller, key: Any?, offset: Int, extra: Any?): List<Any?> =
        scroller.items.drop(offset).take(scroller.visibleCount)
}

/** Something with a size in dp, packed as two floats (width in the high half). */
fun interface Sized {
    fun packedSize(): Long
}

object Packing {
    @JvmStatic
    fun sizeOf(sized: Sized): Long = sized.packedSize()
}

/** A view that holds its subscribers. */
open class OwnerView(context: Context) : View(context)

/** A view attach listener that calls back on attach and detach. */
class AttachListener(private val onAttach: () -> Unit, private val onDetach: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = onAttach()

    override fun onViewDetachedFromWindow(v: View) = onDetach()
}

/** A subscriber to a view's events. */
class Subscriber

/** A view's subscribers, one registry a view. */
class ViewRegistry {
    @JvmField
    val subscribers = mutableSetOf<Subscriber>()

    companion object {
        private val registries = java.util.WeakHashMap<View, ViewRegistry>()

        @JvmStatic
        fun of(view: View): ViewRegistry = synchronized(registries) { registries.getOrPut(view) { ViewRegistry() } }
    }
}

object Comparisons {
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}

/** Compose's minified precondition failure. */
object w13 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
