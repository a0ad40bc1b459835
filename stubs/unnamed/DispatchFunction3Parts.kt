// Stand-ins for the library pieces that DispatchFunction3's other kinds reach: Compose's lazy-grid spans, effects,
// lifecycle effects, graphics-layer scroll transforms, pointer interop, semantics settings, kotlinx.serialization's
// map descriptor, a focus tree's parser, a connection's shutdown, and Room's pooled connection names.
package unnamed

import kotlin.jvm.functions.Function1

/** Compose's lazy grid line: its first item index and the spans of its items. */
class LineInfo(@JvmField val firstIndex: Int, @JvmField val spans: List<GridItemSpan>)

/** Compose's lazy grid span layout provider: the lines, the slot count and an item's span. */
open class LineLayout(@JvmField val slotCount: Int) {
    open fun lineInfo(line: Int): LineInfo = LineInfo(line * slotCount, emptyList())
    open fun spanOf(index: Int): Int = 1
}

/** Compose's lazy grid slot range packer over its line layout: start and span in one Long. */
class RangeMapper(@JvmField val layout: LineLayout) {
    fun range(start: Int, span: Int): Long = (start.toLong() shl 32) or (span.toLong() and 0xFFFFFFFFL)
}

/** Compose's lazy grid measured-item factory on one lane. */
open class LayoutBuilder(@JvmField val lane: Int) {
    open fun createItem(index: Int, offset: Int, span: Int, lane: Int, range: Long): Any = listOf(index, offset, span, lane, range)
}

/** Compose's DisposableEffectScope. */
class EffectScope

/** Compose's DisposableEffectResult of an effect (by kind): what it holds is let go on dispose. */
class DeferredAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)

class DisposeAction(@JvmField val kind: Int, @JvmField val holder: Any?)

class NoOpDisposable(@JvmField val kind: Int)

/** A reference-counted key manager that an effect acquires its key from. */
class KeyManager {
    @JvmField val counts = HashMap<Any?, Int>()
    fun acquire(key: Any?) { counts[key] = (counts[key] ?: 0) + 1 }
}

interface MapMerger
interface MapSource

/** Compose's saveable state registry over restored values. */
class ListenerRegistry(@JvmField val merger: MapMerger?, @JvmField val restored: Map<*, *>?, @JvmField val source: MapSource?) {
    @JvmField val manager = KeyManager()
    /** The listeners registered by key, and the lock their changes take. */
    @JvmField val lock = java.util.concurrent.locks.ReentrantLock()
    @JvmField val listeners: MutableMap<Any?, RegisteredListener> = LinkedHashMap()
}

/** A view model's scope state as its attach effect reads it. */
class ScopeState(@JvmField val host: ScopeHostCallbacks)

class ScopeHostCallbacks(@JvmField val onAttach: Function1<Any?, Any?>)

class EmptyResult

/** kotlinx.serialization's KSerializer as a descriptor source. */
interface ElementSerializer { fun getDescriptor(): Any? }

/** kotlinx.serialization's ClassSerialDescriptorBuilder: its elements by name. */
class SerialBuilder {
    @JvmField val elements = LinkedHashMap<String, Any?>()
    fun element(name: String, descriptor: Any?) { elements[name] = descriptor }
}

/** A scroll state's offset. */
class ScrollOffset(@JvmField var offset: Float) { fun value(): Float = offset }
class ScrollState(@JvmField val offset: ScrollOffset)
class MotionState(@JvmField val scroll: ScrollState)

/** The animated fraction that a scroll-linked graphics layer reads (kind 6). */
interface FractionSource { fun value(): Any? }

/** Compose's GraphicsLayerScope: its packed size, translations and transform origin. */
class ScalarStruct(@JvmField var x: Long) {
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var transformOrigin = 0L
    fun setTranslationX(value: Float) { translationX = value }
    fun setTranslationY(value: Float) { translationY = value }
    fun setTransformOrigin(value: Long) { transformOrigin = value }
}

object OffsetMath {
    /** The layer's width (high half of its packed size) times the fraction. */
    @JvmStatic fun translationX(layer: ScalarStruct, fraction: Float): Float = Float.fromBits((layer.x ushr 32).toInt()) * fraction
    @JvmStatic fun translationY(layer: ScalarStruct, fraction: Float): Float = Float.fromBits(layer.x.toInt()) * fraction
}

object ScaleMath {
    /** TransformOrigin(x, y) packed as two float halves. */
    @JvmStatic fun origin(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Compose's semantics-like settings of a row: its properties by key. */
class SettingsScope {
    @JvmField val values = LinkedHashMap<Any?, Any?>()
    fun set(key: Any?, value: Any?) { values[key] = value }
}

class SettingsEntry(@JvmField val label: String?, @JvmField val action: Any?)

object SettingsKeys { @JvmField val onClick = PropertyKey("OnClick") }

/** A pending call queue's entry and handler. */
interface PendingHandler
class Pending(@JvmField val value: Any?, @JvmField val handler: PendingHandler?)
class Listeners {
    @JvmField val pending = ArrayList<Pending>()

    /** Queues [event] for the listeners; [kind] names the event. */
    fun dispatch(event: Any?, kind: Int) {
        pending += Pending(event, null)
    }
}

/** Navigation's NavOptionsBuilder as the controller's navigate lambda fills it: the animations, the pop-up target. */
class ParserResult { @JvmField var start = 0; @JvmField var end = 0 }
class NavOptionsBuilder(@JvmField val result: ParserResult) { @JvmField var target = 0; @JvmField var resolved = false }

/** A destination that is a node of the graph. */
class LayoutEntryNode(route: String) : LayoutEntry(route) { companion object { @JvmField val mask = 0 } }

object EntryHierarchy { @JvmStatic fun ancestors(entry: LayoutEntry): Iterable<LayoutEntry> = Traversal.walk(entry.parent) }

object EntryMatcher { @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b }

class ComponentHeader(@JvmField val id: Int)
class LayoutComponent(@JvmField val header: ComponentHeader)

object LayoutComponentRegistry { @JvmStatic fun lookup(entry: LayoutEntry?): LayoutComponent = LayoutComponent(ComponentHeader(entry?.id ?: LayoutEntry.UNSET)) }

/** A pool of holders that an effect gives back. */
class Recycler {
    @JvmField val released = ArrayList<Holder>()
    companion object { @JvmStatic fun release(recycler: Recycler, holder: Holder) { recycler.released.add(holder) } }
}

/** androidx.lifecycle's LifecycleOwner and Lifecycle as the controller's lifecycle effect reads them. */
interface LifecycleHost { fun getLifecycle(): HostLifecycle }

open class HostLifecycle {
    @JvmField val observers = ArrayList<ObserverCallback>()
    open fun addObserver(observer: ObserverCallback) { observers.add(observer) }
    open fun removeObserver(observer: ObserverCallback) { observers.remove(observer) }
}

/** A lifecycle observer (by kind) over what it acts on. */
class ObserverCallback(@JvmField val kind: Int, @JvmField val owner: Any?)

/** Ktor's HttpClientConfig that two config blocks fill in turn. */
class ClientConfig { @JvmField val settings = LinkedHashMap<String, Any?>() }

/** A shape's outline path, and the size and fill a drawing lambda reads. */
class ShapePath
class ObserverHolder(@JvmField val filled: Boolean, @JvmField val width: Float, @JvmField val height: Float)

/** Compose's pointerInteropFilter: its touch handler. */
fun interface TouchHandler : Function1<Any?, Any?>
interface TouchSource { fun handler(): Any? }

/** A text transform applied before a value reaches its receiver. */
class TextMapper(@JvmField val transform: Function1<String, String>) {
    companion object { @JvmStatic fun apply(mapper: TextMapper, text: String): String = mapper.transform.invoke(text) }
}

/** A lifecycle of an owner (ImageRequest hashes it by its owner) that values are handed to. */
abstract class LifecycleHolder(@JvmField val owner: Any) { abstract fun accept(value: Any?) }
interface ValueObserver { fun onValue(value: Any?) }

enum class LinkState { Open, ShutDown }

class ConnectionHandle {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    /** The connection's state cell, written under [lock]. */
    @JvmField val state: StateCell = SnapshotMutableState(LinkState.Open)
}

object ErrorChain { @JvmStatic fun addSuppressed(primary: Throwable, other: Throwable) = primary.addSuppressed(other) }

object TextOps {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()

    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}

/** Room's SQLiteStatementUtil under the name the status queries call. */
object ColumnLookup { @JvmStatic fun indexOf(statement: SqlStatement, name: String): Int = CursorUtil.columnIndex(statement, name) }

/** Kotlin's KClass lookup under the name DispatchFunction3's module lambdas call. */
object KClassLookup { @JvmStatic fun of(type: Class<*>): ClassRef = ClassRef(type) }
