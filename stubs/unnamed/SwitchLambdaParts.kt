// Stand-in for the library pieces SwitchLambda's kinds 0 to 12 run on: Compose's focus interactions, a loader, listener registries, Ktor's OkHttp engine config, filters, a node's pointer state, callback lists and the text field's hardware-key handling.
package unnamed

import android.view.KeyEvent
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/** An interaction a node started and must end (a press, a focus). */
class TrackedInteraction

/** Compose's scatter set of interactions: slots in [elements], each slot's control byte in [metadata] (below 128 used). */
class InteractionSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(8)
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    fun clear() {
        elements = arrayOfNulls(8)
        metadata = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
    }

    private companion object {
        /** Every control byte 0x80: an empty slot. */
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** A focusable or clickable node: its interactions, where they are emitted, and its scope. */
open class InteractionNode(@JvmField val interactionSource: Any?) {
    @JvmField val activeInteractions = InteractionSet()
    @JvmField var currentInteraction: TrackedInteraction? = null
    @JvmField var active = false
    private val scope = MainScope()

    open fun onActivated() {
        active = true
    }

    open fun onDeactivated() {
        active = false
    }

    fun getCoroutineScope(): CoroutineScope = scope
}

/** Ends one interaction of [node] (kind 0 a tracked one, 1 the current one). */
class InteractionEndTask(
    private val node: InteractionNode, private val interaction: TrackedInteraction, completion: Continuation<*>?, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (node.currentInteraction === interaction) node.currentInteraction = null
        return Unit
    }
}

/** Something loaded by a suspending call. */
fun interface SuspendLoader {
    fun load(continuation: l61<*>): Any?
}

/** A listener registered under a key. */
class RegisteredListener

/** A receiver of errors. */
fun interface ErrorReceiver {
    fun onError(error: Throwable)
}

/** Ktor's request timeouts; null keeps the client's. */
class TimeoutOptions(@JvmField val requestTimeoutMillis: Number?, @JvmField val socketTimeoutMillis: Number?)

/** Ktor's OkHttp engine config: what the engine applies to each client builder. */
class EngineConfig(@JvmField val clientConfig: Function1<HttpClientBuilder, Unit>)

/** Ktor's OkHttp engine: clients start from [defaultClient]'s settings. */
class HttpEngine(@JvmField val config: EngineConfig) {
    companion object {
        @JvmField
        val defaultClient: Lazy<HttpClient3> = lazy { HttpClient3(HttpClientBuilder()) }
    }
}

/** OkHttp's ConnectionPool with its idle connection count. */
class ConnectionPoolImpl(maxIdle: Int) : PoolConfig(maxIdle)

object CollectionCopy {
    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, source: Iterable<Any?>) {
        target.addAll(source)
    }
}

/** Durations as the int milliseconds OkHttp keeps. */
object TimeSpans {
    @JvmStatic
    fun of(amount: Long, unit: TimeUnit): Int {
        val millis = unit.toMillis(amount)
        require(millis <= Int.MAX_VALUE) { "Timeout too large." }
        require(millis != 0L || amount <= 0L) { "Timeout too small." }
        return millis.toInt()
    }
}

/** A call handed on to its delegate. */
class CallForwarder(@JvmField val delegate: CallTarget)

fun interface CallTarget {
    fun call(argument: Any?): Any?
}

/** A filter over values. */
fun interface ValueFilter {
    fun test(value: Any?): Any?
}

/** A filter that accepts every value. */
class AcceptAllFilter

/** A node's list of callbacks. */
class CallbackOwner {
    @JvmField val callbacks: MutableList<Function1<*, *>> = ArrayList()
}

/** The pointer state a ViewStateHolder hands its taps to. */
fun interface StateHost {
    fun onTap(holder: ViewStateHolder, position: Long)
}

object StateHostKeys {
    @JvmField
    val LOCAL = CompositionLocalKey(0) { null }
}

/** Compose's currentValueOf: a composition local as a node reads it (here its default). */
object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: Any?, key: CompositionLocalKey): Any? = key.defaultValue()
}

/** Reports a tap at [position] to the holder's state host. */
class ViewStateCallback(@JvmField val holder: ViewStateHolder, @JvmField val position: Long)

/** Hands a tap to [host] in the holder's scope. */
class ViewStateJob(
    private val holder: ViewStateHolder, private val position: Long, private val host: StateHost,
    private val callback: ViewStateCallback, completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        host.onTap(holder, position)
        return Unit
    }
}

/** Compose's KeyEvent wrapper. */
class KeyInput(@JvmField val nativeEvent: KeyEvent)

/** The horizontal position kept while moving up and down through lines. */
class SelectionCache {
    @JvmField var cachedX: Float? = null
}

/** A dead key (an accent) waiting for the character it combines with. */
class DeadKeyCombiner {
    @JvmField var pendingDeadChar: Int? = null
}

/** An edit that inserts [text] and puts the cursor [newCursorPosition] after it. */
class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** A change flag that the text field's undo reads. */
class ChangeTracker {
    @JvmField var changed = false
}

/** The text layout a field's cursor moves over. */
fun interface LayoutHolder {
    fun getLayout(): Any?
}

/** A text field's value: its text and its selection (start in the high, end in the low 32 bits). */
class EditorValue(@JvmField val text: StyledText, @JvmField val selection: Long) {
    companion object {
        /** copy$default: bit 0 keeps the text, bit 1 the selection, bit 2 the composition. */
        @JvmStatic
        fun copy(value: EditorValue, text: StyledText?, selection: Long, mask: Int): EditorValue =
            EditorValue(if (mask and 1 != 0) value.text else text!!, if (mask and 2 != 0) value.selection else selection)
    }
}

object TextRanges {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** The text field's editor over a value: the text and selection a key command leaves. */
class SelectionEditor(value: EditorValue, @JvmField val offsetMapping: Any?, @JvmField val layout: Any?, @JvmField val cache: SelectionCache) {
    @JvmField var text: StyledText = value.text
    @JvmField var selection: Long = value.selection

    private fun start() = (selection ushr 32).toInt()
    private fun end() = selection.toInt()

    fun select(start: Int, end: Int) {
        selection = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    fun moveLeft() = start().let { if (it != end()) select(it, it) else (it - 1).coerceAtLeast(0).let { p -> select(p, p) } }

    fun moveRight() = end().let { if (it != start()) select(it, it) else (it + 1).coerceAtMost(text.text.length).let { p -> select(p, p) } }

    fun deleteBackward() {
        val start = start()
        val end = end()
        val from = if (start != end) minOf(start, end) else (start - 1).coerceAtLeast(0)
        val to = maxOf(start, end)
        text = StyledText(text.text.removeRange(from, to), text.style)
        select(from, from)
    }

    fun deleteForward() {
        val start = start()
        val end = end()
        val from = minOf(start, end)
        val to = if (start != end) maxOf(start, end) else (end + 1).coerceAtMost(text.text.length)
        text = StyledText(text.text.removeRange(from, to), text.style)
        select(from, from)
    }
}

/** A text field's key handling: its value, whether it edits, and where its changes go. */
class TextFieldKeyHandler(
    @JvmField val value: EditorValue,
    @JvmField val editable: Boolean,
    @JvmField val onValueChange: Function1<EditorValue, Unit>,
    @JvmField val layoutHolder: LayoutHolder,
) {
    @JvmField val selectionCache = SelectionCache()
    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField val offsetMapping: Any? = null
    @JvmField val changeTracker = ChangeTracker()

    /** Applies typed text at the selection. */
    fun apply(commands: List<CommitTextCommand>) {
        var current = value
        for (command in commands) {
            val start = minOf((current.selection ushr 32).toInt(), current.selection.toInt())
            val end = maxOf((current.selection ushr 32).toInt(), current.selection.toInt())
            val text = current.text.text.replaceRange(start, end, command.text)
            val cursor = start + command.text.length
            current = EditorValue(StyledText(text, current.text.style), (cursor.toLong() shl 32) or cursor.toLong())
        }
        onValueChange(current)
    }
}

/** Runs one text-field key command on an editor; [handled] is cleared when the command does nothing. */
class KeyCommandAction(private val command: Int, private val handler: TextFieldKeyHandler, private val handled: kotlin.jvm.internal.Ref.BooleanRef) {
    fun invoke(editor: SelectionEditor) {
        when (command) {
            1 -> editor.moveLeft()
            2 -> editor.moveRight()
            21 -> editor.deleteBackward()
            22 -> editor.deleteForward()
            else -> handled.element = false
        }
    }
}

/** Compose's key event type: 1 key up, 2 key down, 0 unknown. */
object KeyEventTypes {
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

/** The modifier keys held as a mask: 1 shift, 2 ctrl, 4 meta, 8 alt. */
object KeyModifiers {
    @JvmStatic
    fun maskOf(event: KeyEvent): Int =
        (if (event.isShiftPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
            (if (event.isMetaPressed) 4 else 0) or (if (event.isAltPressed) 8 else 0)
}

/** Compose's Key: an Android key code in the high 32 bits. */
object KeyCodes {
    @JvmStatic
    fun keyOf(keyCode: Int): Long = keyCode.toLong() shl 32
}

/** The keys the text field's commands are bound to. */
object Keys {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other

    private fun of(code: Int) = KeyCodes.keyOf(code)

    @JvmField val DIRECTION_LEFT = of(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val DIRECTION_RIGHT = of(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val DIRECTION_UP = of(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val DIRECTION_DOWN = of(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val DIRECTION_CENTER = of(KeyEvent.KEYCODE_DPAD_CENTER)
    @JvmField val NUMPAD_LEFT = of(KeyEvent.KEYCODE_NUMPAD_4)
    @JvmField val NUMPAD_RIGHT = of(KeyEvent.KEYCODE_NUMPAD_6)
    @JvmField val NUMPAD_UP = of(KeyEvent.KEYCODE_NUMPAD_8)
    @JvmField val NUMPAD_DOWN = of(KeyEvent.KEYCODE_NUMPAD_2)
    @JvmField val NUMPAD_HOME = of(KeyEvent.KEYCODE_NUMPAD_7)
    @JvmField val NUMPAD_END = of(KeyEvent.KEYCODE_NUMPAD_1)
    @JvmField val NUMPAD_PAGE_UP = of(KeyEvent.KEYCODE_NUMPAD_9)
    @JvmField val NUMPAD_PAGE_DOWN = of(KeyEvent.KEYCODE_NUMPAD_3)
    @JvmField val NUMPAD_ENTER = of(KeyEvent.KEYCODE_NUMPAD_ENTER)
    @JvmField val MOVE_HOME = of(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val MOVE_END = of(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val PAGE_UP = of(KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val PAGE_DOWN = of(KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val ENTER = of(KeyEvent.KEYCODE_ENTER)
    @JvmField val BACKSPACE = of(KeyEvent.KEYCODE_DEL)
    @JvmField val DELETE = of(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val PASTE = of(KeyEvent.KEYCODE_PASTE)
    @JvmField val CUT = of(KeyEvent.KEYCODE_CUT)
    @JvmField val COPY = of(KeyEvent.KEYCODE_COPY)
    @JvmField val TAB = of(KeyEvent.KEYCODE_TAB)
    @JvmField val BACKSLASH = of(KeyEvent.KEYCODE_BACKSLASH)
    @JvmField val KEY_H = of(KeyEvent.KEYCODE_H)
    @JvmField val KEY_Z = of(KeyEvent.KEYCODE_Z)
    @JvmField val KEY_A = of(KeyEvent.KEYCODE_A)
    @JvmField val KEY_C = of(KeyEvent.KEYCODE_C)
    @JvmField val KEY_V = of(KeyEvent.KEYCODE_V)
    @JvmField val KEY_X = of(KeyEvent.KEYCODE_X)
    @JvmField val KEY_Y = of(KeyEvent.KEYCODE_Y)
    @JvmField val INSERT = of(KeyEvent.KEYCODE_INSERT)
    @JvmField val NUMPAD_INSERT = of(KeyEvent.KEYCODE_NUMPAD_0)
}

/** Kotlin's collection helpers under their minified names. */
object MapsJVM {
    @JvmStatic
    fun toList(source: Iterable<Any?>): List<Any?> = source.toList()

    @JvmStatic
    fun withAdded(element: Any?, list: Collection<Any?>): ArrayList<Any?> = ArrayList(list).apply { add(element) }

    @JvmStatic
    fun withRemoved(list: Collection<Any?>, element: Any?): ArrayList<Any?> = ArrayList(list).apply { remove(element) }
}

/** The dispatcher a peripheral's blocking GATT work runs on. */
object AppDispatchers {
    @JvmField
    val background: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
}

/** A peripheral's close run off the caller's thread (kind 1: close it). */
class PeripheralTask(private val peripheral: BlePeripheral, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = SwitchLambda(0, peripheral, BlePeripheral::class.java, "close", "close()V", 0, 3).invoke(null)
}

/** Compose's DelegatingNode: a modifier node that hands its work to the nodes it delegates to, in its own scope. */
abstract class ClearableStateHolder {
    @JvmField val delegates: MutableList<Any?> = ArrayList()
    private val scope = MainScope()

    /** delegate(node): the node joins this one's delegates. */
    fun O0(node: Any?): Any? {
        delegates.add(node)
        return node
    }

    fun getCoroutineScope(): CoroutineScope = scope
}

/** Compose's LayoutAwareModifierNode: told where its layout was placed. */
interface LayoutObserver {
    fun updateState(state: LayoutNodeOwner)
}

/** Compose's CompositionLocalConsumerModifierNode: a node that reads composition locals. */
interface NodeTrait

/** The state a ViewStateHolder was made for. */
class ViewState

/** mutableStateOf(value, policy) under the name a node holds it by. */
class ObservableValue(value: Any?, policy: EquivalencePolicy) : MutableValue(value, policy)

/** Compose's SuspendingPointerInputModifierNode: the pointer handler a node runs its input block in. */
class PointerInputNode(@JvmField val block: Function2<*, *, *>)

/** A node's pointer input block (kind 4: a ViewStateHolder's taps, handed to SwitchLambda's kind 10). */
class NodeLambda(private val kind: Int, private val holder: ViewStateHolder) : (Any?, Any?) -> Any? {
    override fun invoke(pointerScope: Any?, continuation: Any?): Any? = Unit
}
