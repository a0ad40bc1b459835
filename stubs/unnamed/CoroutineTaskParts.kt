// Stand-ins for the Kotlin, kotlinx.coroutines, Room and Compose internals that CoroutineTask's kinds name in minified form (Result's check, a collector's emit, a channel's receive, isActive, withContext, Room's observed-table counts and versions, the recomposer's run under a lifecycle): only the members those kinds call.
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Result.throwOnFailure. */
object gf8 {
    @JvmStatic
    fun f(result: Any?) = ResultHelper.throwOnFailure(result)
}

typealias bc2 = FlowCollector<Any?>

typealias ek3 = LifecycleOwner

typealias zc7 = LifecycleObserver

/** FlowCollector.emit as a step of the body whose continuation is [completion]. */
fun FlowCollector<Any?>.f(value: Any?, completion: Continuation<*>): Any? = suspending(completion) { emit(value) }

/** ReceiveChannel.receive as a step of the body whose continuation is [completion]. */
fun <E> ReceiveChannel<E>.m(completion: Continuation<*>): Any? = suspending(completion) { receive() }

/** Lifecycle.removeObserver. */
fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)

/** CoroutineContext.isActive. */
object rx8 {
    @JvmStatic
    fun g(context: CoroutineContext): Boolean = context.isActive
}

/** withContext (`e`, as a step of the body whose continuation is the last argument) and launch (`d`). */
object zl8 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(context: CoroutineContext, block: Any, completion: Continuation<*>): Any? =
        suspending(completion) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    /** launch$default, as the pairing's result handler calls it. */
    @JvmStatic
    fun d(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        BuildersKt.launch(scope, context, start, block, mask)
}

/** The context that Room runs a database's queries in. */
object sr8 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(database: RoomDatabase, inTransaction: Boolean, completion: Continuation<*>): Any? = database.transactionContext
}

/** A mutable reference shared by a body and the collector it builds (Kotlin's Ref.ObjectRef). */
class id5 {
    @JvmField
    var g: Any? = null
}

/** The never-returning call returned. */
class qc3 : IllegalStateException("A call that never returns returned")

/** Room's observed tables: how many observers watch each table, and whether the triggers need a sync ([d], [f]). */
class ObservedTableStates(tableCount: Int) {
    @JvmField
    val a = ReentrantLock()

    @JvmField
    val b = LongArray(tableCount)

    @JvmField
    var d = false

    @JvmField
    var f = false
}

/** The triggers' sync once a table gets its first observer: the triggers stand for every table from the start, so only the pending flags clear. */
class kq4(private val tracker: xv6, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val states = tracker.h
        states.a.lock()
        try {
            states.d = false
            states.f = false
        } finally {
            states.a.unlock()
        }
        return Unit
    }
}

/** Sends [collector] the names of the watched tables: all of them at the first versions, then those whose version changed. */
class io0(private val ref: id5, private val collector: FlowCollector<Any?>, private val names: Array<String>, private val tableIds: IntArray) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val versions = value as IntArray
        val previous = ref.g as IntArray?
        ref.g = versions
        val changed = names.filterIndexedTo(LinkedHashSet()) { index, _ -> previous == null || previous[tableIds[index]] != versions[tableIds[index]] }
        if (changed.isNotEmpty()) collector.emit(changed)
    }
}

/** A recomposer run under a lifecycle: [a] is the context its loop runs in, [x] the app context whose animation scale it reads. */
class y85(@JvmField val a: CoroutineContext, @JvmField val x: Context)

/** The animations' duration scale that the recomposer's frames read. */
class v34 {
    @JvmField
    var h = 1.0F
}

/** The system's animator duration scale. */
object br8 {
    @JvmStatic
    fun a(context: Context): Float = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F)
}

/** The context's own elements, under which the recomposer's frames are asked for. */
object qq7 {
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineContext = context
}

/** The recomposer's loop: the Compose stand-in recomposes on the main looper, so it waits until its scope ends. */
class x85(private val state: y85, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = awaitCancellation()
}

/** Runs the recomposer's loop [block] with the caller's frame context [uiContext] added. */
class o9(private val state: y85, private val block: x85, private val uiContext: CoroutineContext, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(uiContext) { block(this) }
}
