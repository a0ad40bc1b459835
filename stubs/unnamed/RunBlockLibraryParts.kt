// Stand-in for the library pieces that RunBlock's library kinds reach: kotlinx.coroutines' jobs, channels and
// callbackFlow, Compose's cursor blink, tween, drag, scroll and sheet, Room's connection, DataStore's edit, Ktor's
// client, Firebase Sessions' start and its logger, under the names those kinds use.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

typealias Invokable2 = SuspendFunction
typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineJob = Job
typealias CoroutineScopeRef = CoroutineScope
typealias Database = RoomDatabase
typealias ProcessScope = FlowCollector<Any?>
typealias ItemCollector = FlowCollector<Any?>
typealias FlowSource = Flow<Any?>
typealias EventFlow = SharedFlow<Any?>
typealias SharedEvents = SharedFlow<Any?>
typealias EventChannel = ReceiveChannel<Any?>
typealias ScopeChecks = ScopeBuilders

object CoroutineJobs {
    @JvmStatic
    fun join(job: Job, completion: Continuation<*>): Any? = suspending(completion) { job.join() }

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true
}

object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("This code should not be reached")
}

fun ReceiveChannel<Any?>.receive(completion: Continuation<*>): Any? = suspending(completion) { receive() }

/** Kotlin's exception for a Nothing-typed call that returned. */
class NothingValueException : RuntimeException()

/** Compose foundation's cursor state: the cursor's alpha, snapped between shown and hidden, and whether it blinks. */
class CursorBlinker(@JvmField val blinking: Boolean) {
    @JvmField val alpha = SnapValue(0.0f)
    @JvmField val jobRef = AtomicReference<Job?>(null)
}

class SnapValue(@JvmField var value: Float) {
    fun snap(target: Float) {
        value = target
    }
}

/** Room's use of a connection: [request] runs on it, in a transaction when [inTransaction]. */
fun interface ConnectionRequest {
    fun run(connection: SqlConnection): Any?
}

class ConnectionBlock(
    @JvmField val inTransaction: Boolean,
    @JvmField val database: RoomDatabase,
    completion: Continuation<*>?,
    @JvmField val request: ConnectionRequest,
)

fun RoomDatabase.isOpen(): Boolean = isOpen

fun RoomDatabase.useConnection(readOnly: Boolean, block: ConnectionBlock, completion: Continuation<*>): Any? =
    suspending(completion) { useConnection(readOnly, block.inTransaction) { block.request.run(it) } }

/** Kotlin's Iterable.asFlow body: each element of the list emitted in turn. */
object ListProcessor {
    val INSTANCE get() = this

    fun process(list: List<*>, scope: FlowCollector<Any?>, completion: Continuation<*>): Any? =
        suspending(completion) { for (item in list) scope.emit(item) }
}

/** Firebase Sessions' start: its settings, the registered subscribers and the app it listens to. */
class SessionsStarter(@JvmField val settings: SessionSettings, @JvmField val app: SessionsApp)

class SessionSettings(@JvmField val localSettings: SessionsFlag, @JvmField val remoteSettings: SessionsFlag) {
    fun update(completion: Continuation<*>): Any? = UnitValue.INSTANCE
}

class SessionsFlag(private val enabled: Boolean?) {
    fun sessionsEnabled(): Boolean? = enabled
}

class SessionsApp {
    @JvmField val lifecycleListeners = ArrayList<Any?>()
    private var deleted = false

    fun checkNotDeleted() = check(!deleted) { "FirebaseApp was deleted" }
}

class SessionSubscriber(private val collecting: Boolean) {
    fun isDataCollectionEnabled(): Boolean = collecting
}

class SubscriberEntry(@JvmField val subscriber: SessionSubscriber)

object SessionSubscribers {
    val INSTANCE get() = this
    private val subscribers = LinkedHashMap<String, SubscriberEntry>()

    fun register(name: String, subscriber: SessionSubscriber) {
        subscribers[name] = SubscriberEntry(subscriber)
    }

    fun registered(completion: Continuation<*>): Any? = LinkedHashMap(subscribers)
}

/** Ktor's HttpClient as its execute step sees it: the client's context and the engine's call. */
abstract class ClientEngine(@JvmField val coroutineContext: CoroutineContext) {
    abstract fun execute(request: RequestData, completion: Continuation<*>): Any?
}

class RequestData(@JvmField val url: String)

class ClientClosedException(message: String) : IllegalStateException(message)

object JobKey {
    @JvmField val INSTANCE: CoroutineContext.Key<Job> = Job
}

fun CoroutineContext.getElement(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    this[key as CoroutineContext.Key<CoroutineContext.Element>]

/** Firebase's Java DataStore wrapper: the store, and whether an edit is running on this thread. */
class JavaDataStorage(@JvmField val delegate: PreferencesDataStore) {
    @JvmField val editing = ThreadLocal<Boolean>()
}

/** DataStore's preferences, as an immutable snapshot. */
class PrefsSnapshot(@JvmField val values: Map<String, Any?>)

class PreferencesDataStore {
    private val state = MutableStateFlow(PrefsSnapshot(emptyMap()))

    fun updateData(transform: TransformWrapper, completion: Continuation<*>): Any? =
        suspending(completion) { transform.apply(state.value).also { state.value = it } }
}

/** The edit's block, run on a mutable copy of the preferences. */
class EditTransform(private val block: Function1<*, *>, completion: Continuation<*>?) {
    fun apply(snapshot: PrefsSnapshot): PrefsSnapshot {
        val values = LinkedHashMap(snapshot.values)
        (block as Function1<MutableMap<String, Any?>, Any?>).invoke(values)
        return PrefsSnapshot(values)
    }
}

/** Firebase's stored heartbeat time, written as one preference. */
class ValueUpdate(private val value: Long?, completion: Continuation<*>?, kind: Int) {
    fun apply(snapshot: PrefsSnapshot): PrefsSnapshot = PrefsSnapshot(snapshot.values + ("last_heartbeat" to value))
}

class TransformWrapper(private val transform: Any, completion: Continuation<*>?, kind: Int) {
    fun apply(snapshot: PrefsSnapshot): PrefsSnapshot = when (transform) {
        is EditTransform -> transform.apply(snapshot)
        else -> (transform as ValueUpdate).apply(snapshot)
    }
}

/** A state holder's flow, collected for as long as the scope lives. */
class FlowHolder(@JvmField val flow: Flow<Any?>)

fun interface FlowHandler {
    fun handle(value: Any?)
}

object Collectors {
    @JvmStatic
    fun collectForever(target: FlowHolder, handler: FlowHandler, completion: Continuation<*>): Any? =
        suspending(completion) { target.flow.collect { handler.handle(it) } }
}

/** Compose's animated value that follows its target: the animation and the source it reads. */
class AnimatedTarget(@JvmField val source: AnimatableValue, @JvmField val target: ValueSource)

class AnimationScope(@JvmField val scope: CoroutineScope)

class EasingFn(@JvmField val kind: Int)

class TweenConfig(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, easing: Any?, @JvmField val easingFn: EasingFn, mask: Int)

object Flows {
    @JvmStatic
    fun observe(source: AnimatableValue, target: ValueSource): Flow<Any?> = kotlinx.coroutines.flow.flow { emit(target.value()) }
}

/** Each new target value moves the animated value there (the tween lands at once). */
class AnimateCollector(private val animated: AnimatedTarget, private val tween: TweenConfig, private val scope: AnimationScope, kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        animated.source.value = value
    }
}

/** Collects a shared event flow into its sink. */
class SharedEventCollector(kind: Int, private val sink: SharedEventSink) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.events.add(value)
    }
}

class SharedEventSink {
    @JvmField val events = ArrayList<Any?>()
}

/** Compose's pointer drag with a scroll target: the events waiting and how each is handled. */
abstract class DragEventHandler(@JvmField val events: ReceiveChannel<Any?>, @JvmField val density: DensityScale, @JvmField val scrollTarget: Any?) {
    @JvmField var pending: Any? = null

    abstract fun handle(target: Any?, event: DragEvent, slop: Float, minStep: Float, completion: Continuation<*>): Any?
}

class DensityScale(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}

class DragEvent(@JvmField val x: Float, @JvmField val y: Float)

/** Firebase's logger singleton and its level. */
class AppLogger private constructor() {
    companion object {
        private val instance = AppLogger()

        @JvmStatic
        fun getInstance(): AppLogger = instance
    }
}

object LogConfig {
    @JvmField var level: Int = android.util.Log.INFO
}

class PendingSignal(@JvmField val kind: Int)

/** Compose's scrollable: a scroll of [target] run at a priority. */
class ScrollController(@JvmField val target: ScrollTarget)

enum class ScrollPriority { Default, UserInput, PreventUserInput }

/** The scrollable and the mutation priority, as DispatcherSwitchContinuation names them. */
typealias MutationScheduler = ScrollTarget
typealias MutationPriority = ScrollPriority

class ScrollTarget {
    fun scroll(priority: ScrollPriority, block: SuspendFunction, completion: Continuation<*>): Any? =
        suspending(completion) { runBlock(block, this) }

    /** stopScroll: a scroll at [priority] that does nothing. Scrolls here run at once, so none is left to stop. */
    fun acquire(priority: ScrollPriority, completion: Continuation<*>): Any? = suspending(completion) { Unit }
}

class BackgroundWork(arity: Int, kind: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = UnitValue.INSTANCE
}

/** A state holder's suspending update. */
class SuspendUpdater(private val state: MutableStateFlow<Any?>) {
    fun update(function: Function1<*, *>, completion: Continuation<*>): Any? {
        state.value = (function as Function1<Any?, Any?>).invoke(state.value)
        return UnitValue.INSTANCE
    }
}

/** A screen's view model holder, its event bus, and the forwarder of its events into a channel. */
class ViewModelHost(@JvmField val uiModel: Any?)

class ConnectionModel(@JvmField val eventBus: EventBus)

class EventBus(@JvmField val events: SharedFlow<Any?>)

class ChannelForwarder(private val channel: Any?, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (channel as kotlinx.coroutines.channels.SendChannel<Any?>).send(value)
    }
}

class ToggleRequest(@JvmField val enabled: Boolean)

class ActionInput(@JvmField val value: Any?)

class MenuAction(@JvmField val id: Int)

/** Sends the signed-in user's preference to the channel each time it changes. */
class UserPreferenceListener(private val channel: ProducerChannel, private val preferences: SharedPreferences) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "PREF_KEY_USER") channel.offer(preferences.getString("PREF_KEY_USER", "") as String)
    }
}

class ListenerRemoval(private val preferences: SharedPreferences, private val listener: SharedPreferences.OnSharedPreferenceChangeListener, kind: Int) :
    Function0<kotlin.Unit> {
    override fun invoke() = preferences.unregisterOnSharedPreferenceChangeListener(listener)
}

object ChannelAwait {
    @JvmStatic
    fun awaitClose(channel: ProducerChannel, removal: Function0<kotlin.Unit>, completion: Continuation<*>): Any? =
        suspending(completion) { (channel as ProducerChannelScope).scope.awaitClose { removal() } }
}

/** An uploader's send of one payload. */
abstract class Uploader {
    abstract fun send(payload: Payload, attempt: Int, completion: Continuation<*>): Any?
}
