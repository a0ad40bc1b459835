// Stand-in for the library pieces that CoroutineTaskRunner's library kinds reach: kotlinx.coroutines' shareIn,
// Compose's animations, drag, scroll capture, list and grid edge tracking, frame clock, pager, gesture loop and
// text classifier, Room's transaction-thread context and Firebase's settings fetch, under the names those kinds use.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

typealias MutableValueState = StateValue
typealias ShareCommand = SharingCommand
typealias ShareStartPolicy = SharingStarted
typealias SharedBuffer = MutableSharedFlow<Any?>
typealias SharedBufferBase = MutableSharedFlow<Any?>

/** A suspend block called with one argument, as the merged lambdas are. */
abstract class SuspendStep : Function2<Any?, Continuation<Any?>, Any?> {
    abstract suspend fun run(argument: Any?): Any?

    override fun invoke(argument: Any?, completion: Continuation<Any?>): Any? = suspending(completion) { run(argument) }
}

/** kotlinx.coroutines' SharingStarted constants. */
object ShareStarts {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZILY: SharingStarted = SharingStarted.Lazily
}

object NoValue {
    @JvmField
    val INSTANCE: Any = Any()
}

fun SharingStarted.commandFlow(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = command(subscriptionCount)

fun MutableSharedFlow<Any?>.subscriptionCount(): StateFlow<Int> = subscriptionCount

fun MutableSharedFlow<Any?>.resetReplay() = resetReplayCache()

fun MutableSharedFlow<Any?>.tryPush(value: Any?): Boolean = tryEmit(value)

fun Flow<Any?>.collectInto(buffer: FlowCollector<Any?>, completion: Continuation<*>): Any? =
    suspending(completion) { collect(buffer) }

/** A subscription count past zero. */
class PositiveCountPredicate(arity: Int, kind: Int, completion: Continuation<*>?) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = (argument as Int) > 0
}

/** A duration scale that is no longer zero. */
class ZeroCheckPredicate(arity: Int, completion: Continuation<*>?) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = (argument as Float) != 0.0F
}

object SnapshotFlows {
    /** Compose's snapshotFlow: the reader's value now and whenever it changes, polled once a frame. */
    @JvmStatic
    fun snapshotFlow(reader: Function0<Any?>): Flow<Any?> = flow {
        var last: Any? = NoValue.INSTANCE
        while (true) {
            val value = reader()
            if (value != last) emit(value)
            last = value
            delay(16L)
        }
    }
}

/** Compose's Animatable: [target] is where it goes, [current] where it is. */
class AnimatedValue(initial: Any?) {
    @JvmField
    val target = SnapshotMutableState(initial)
    private val value = SnapshotMutableState(initial)

    fun current(): Any? = value.getValue()

    companion object {
        /** Nothing is drawn, so the value lands on its target at once. */
        @JvmStatic
        fun animateTo(animated: AnimatedValue, target: Any?, spec: AnimationSpecValue?, velocity: Any?, completion: Continuation<*>, mask: Int): Any? {
            animated.target.setValue(target)
            animated.value.setValue(target)
            return Unit
        }
    }
}

class AnimationSpecValue(@JvmField val durationMillis: Int)

object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, mask: Int, easing: Any?): AnimationSpecValue = AnimationSpecValue(durationMillis)

    /** A motion-scheme spec by its token (the duration is not kept: nothing animates). */
    @JvmStatic
    fun spec(token: Int, composer: Composer): AnimationSpecValue = AnimationSpecValue(0)
}

object Animations {
    /** Nothing is drawn, so the update gets the target value at once. */
    @JvmStatic
    fun animate(start: Float, target: Float, velocity: Float, spec: AnimationSpecValue, update: Any?, completion: Continuation<*>): Any? {
        (update as Function2<Any?, Any?, Any?>).invoke(target, velocity)
        return Unit
    }
}

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

object BoundsConverter {
    @JvmStatic
    fun toRect(bounds: IntBounds) = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/** Compose's scroll capture: with nothing drawn, the captured area is the one asked for. */
class ScrollCaptureHandler {
    fun capture(session: ScrollCaptureSession, bounds: IntBounds, completion: Continuation<*>): Any? = bounds
}

class ListScrollState(@JvmField val firstVisibleItem: SnapshotMutableState)

class GridListState(@JvmField val firstVisibleItem: SnapshotMutableState)

/** The first visible item of a list or grid, as snapshotFlow reads it. */
class ListStateReader(private val state: ListScrollState, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.firstVisibleItem.getValue()
}

class GridStateReader(private val state: GridListState, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.firstVisibleItem.getValue()
}

class ItemMetrics

class EdgeTracker {
    @JvmField
    var last: Any? = null
}

/** The list and grid edge collectors: each new first item goes to the callback. */
class ScrollValueCollector(
    private val first: Any?,
    private val second: Any?,
    private val onValue: Any?,
    private val onOther: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val callback = if (kind == 2) second else onValue) {
            is Function1<*, *> -> (callback as Function1<Any?, Any?>).invoke(value)
            is Function3<*, *, *, *> -> (callback as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, value)
        }
    }
}

open class DragScopeBase

class DragScopeAdapter(@JvmField val scope: DragScopeBase, @JvmField val node: DraggableNode, @JvmField val orientation: LayoutOrientation) :
    DragScopeBase()

interface DragHandler {
    fun invoke(scope: Any?, completion: Continuation<*>): Any?
}

class DraggableNode(@JvmField val onDragStopped: Any?)

typealias LayoutOrientation = ScrollOrientation

class DragStoppedEvent(@JvmField val velocity: Long)

/** Compose's Velocity packed as two floats in a long. */
object VelocityOps {
    @JvmStatic
    fun scale(velocity: Long, factor: Float): Long = pack(xComponent(velocity) * factor, yComponent(velocity) * factor)

    @JvmStatic
    fun xComponent(velocity: Long): Float = java.lang.Float.intBitsToFloat((velocity ushr 32).toInt())

    @JvmStatic
    fun yComponent(velocity: Long): Float = java.lang.Float.intBitsToFloat(velocity.toInt())

    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

class FloatHolder {
    @JvmField
    var value: Float = 0.0F
}

class FrameSettings

/** The duration scale that the infinite transition reads: 1 here. */
class ScopedProvider(private val kind: Int, private val scope: CoroutineScope) : Function0<Any?> {
    override fun invoke(): Any? = 1.0F
}

/** One frame of an infinite transition: the duration scale stays at 1. */
class FrameAction(state: Any?, settings: FrameSettings, private val holder: FloatHolder, scope: CoroutineScope, kind: Int) :
    Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? {
        holder.value = 1.0F
        return Unit
    }
}

class FrameClock {
    fun withFrame(completion: Continuation<*>, action: Function1<Long, Any?>): Any? =
        suspending(completion) {
            delay(16L)
            action(System.nanoTime())
        }
}

object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext) = FrameClock()
}

class PlaybackItem

class ProgressAnimator(@JvmField val durationNanos: SnapshotMutableState)

class FloatState(initial: Float) {
    private var value = initial

    fun floatValue(): Float = value
}

class PagerController(
    @JvmField val currentItem: SnapshotMutableState,
    @JvmField val progress: FloatState,
    @JvmField val animator: Any?,
    @JvmField val mutex: SuspendLock
)

/** The pager switching to [item]. */
class SwitchItemBlock(private val pager: PagerController, private val item: PlaybackItem?, animator: Any?, completion: Continuation<*>?, kind: Int) :
    SuspendStep() {
    override suspend fun run(argument: Any?): Any? {
        pager.currentItem.setValue(item)
        return Unit
    }
}

class ProgressUpdater(scope: CoroutineScope, pager: PagerController, item: PlaybackItem?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? = Unit
}

class TextClassifierProvider(@JvmField val lock: SuspendLock, @JvmField var classifier: TextClassifier?)

/** Loads the provider's classifier: none is available here. */
class ClassifierLoader(private val provider: TextClassifierProvider, completion: Continuation<*>?, kind: Int) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = provider.classifier
}

class ClassifyBlock(private val classifier: TextClassifier?, private val block: SuspendFunction, completion: Continuation<*>?, kind: Int) :
    SuspendStep() {
    override suspend fun run(argument: Any?): Any? = runBlock(block, classifier)
}

class ApiEndpoint(private val url: String) {
    fun toUrl() = URL(url)
}

/** A sync action run under the lock, in its own scope. */
class SyncAction(private val action: Any?) {
    /** As DispatchTask's kind 3 builds it (a drawer, its scroll position, kind 11, whose body no file holds): the drawer is the action. */
    constructor(target: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) : this(target)

    suspend fun run(scope: CoroutineScope): Any? = runBlock(action, scope)
}

class LockedActionBlock(private val action: SyncAction, completion: Continuation<*>?, kind: Int) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = action.run(argument as CoroutineScope)
}

class StateSource(@JvmField val value: Any?)

class StateTarget {
    @JvmField
    var value: Any? = null
}

/** Copies the source's value to the target, then runs the action, on the io dispatcher. */
class StateSyncBlock(
    private val source: StateSource,
    private val target: StateTarget,
    private val scope: CoroutineScope,
    private val action: SyncAction,
    completion: Continuation<*>?,
    kind: Int
) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? {
        target.value = source.value
        return action.run(scope)
    }
}

class DispatcherRegistry {
    @JvmField
    val io: CoroutineContext = Dispatchers.IO

    companion object {
        @JvmField
        val INSTANCE = DispatcherRegistry()
    }
}

class ThreadLocalHolder(@JvmField val threadLocal: ThreadLocal<Any?>)

/** Room's transaction element: the dispatcher that the transaction runs on. */
class DispatcherElement(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<DispatcherElement>
}

object ContextFactory {
    @JvmStatic
    fun create(dispatcher: kotlinx.coroutines.CoroutineDispatcher, element: DispatcherElement): CoroutineContext = dispatcher + element
}

/** Sets the thread-local to [value] while a coroutine of this context runs on a thread. */
class ThreadLocalElement(private val value: Any?, private val threadLocal: ThreadLocal<Any?>) : ThreadContextElement<Any?> {
    override val key: CoroutineContext.Key<*> get() = Key

    override fun updateThreadContext(context: CoroutineContext): Any? = threadLocal.get().also { threadLocal.set(value) }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Any?) = threadLocal.set(oldState)

    companion object Key : CoroutineContext.Key<ThreadLocalElement>
}

class ExclusiveEntry(@JvmField val job: Job, @JvmField val value: Any?)

class HostScope

class HostState

class HostConfig

class InputScope

class InputTracker(@JvmField val scope: InputScope)

/** The gesture loop of a pointer input: no pointer events arrive here. */
class GestureLoop(
    outer: CoroutineScope,
    tracker: InputTracker,
    onGesture: Function3<Any?, Any?, Any?, Any?>,
    onEnd: Function1<Any?, Any?>,
    completion: Continuation<*>?
) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = Unit
}

object InputHandling {
    @JvmStatic
    fun forEachGesture(scope: InputScope, loop: SuspendStep, completion: Continuation<*>): Any? =
        suspending(completion) { loop.run(scope) }
}
