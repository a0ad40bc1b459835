// Stand-ins for the kotlinx.coroutines and Compose internals that FrameProcessor's operator kinds use (collectLatest's restart, distinctUntilChangedBy's sentinel, flowOn's context switch, a toggle's derived state, Room's query re-run): only the members those kinds call.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias FlushFlowCollector<T> = FlowCollector<T>

/** A job that collectLatest cancels when a newer value comes. */
typealias RunningJob = Job

/** The context a value is emitted in downstream. */
typealias ExecContext = CoroutineContext

typealias SnapshotSource = RoomDatabase

/** One mutable value shared by a collector's emissions. */
class ObjectHolder {
    @JvmField var value: Any? = null
}

/** The cause collectLatest cancels the previous value's work with. */
class RestartCancellation : CancellationException("Child of the scoped flow was cancelled")

/** distinctUntilChangedBy's key selector. */
class DistinctOperator(@JvmField val keySelector: (Any?) -> Any?)

/** The key held before the first value: no key equals it, null included. */
object Unset {
    @JvmField val MARKER = Any()
}

/** A derived toggle: the controller's snapshot and the selected value decide it. */
interface ToggleModel {
    val controller: ToggleController
    val selected: ValueSource
}

interface ToggleController {
    fun snapshot(): Any?
}

/** Launches [block] in [scope]; [start] counts CoroutineStart's entries from 1 (4 is UNDISPATCHED). */
fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries.getOrElse(start - 1) { CoroutineStart.DEFAULT }, block)

/** collectLatest's work for one value: the transform applied to it. */
@Suppress("UNUSED_PARAMETER")
fun TransformTask(transform: suspend (Any?) -> Unit, value: Any?, scope: CoroutineScope, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { transform(value) }

/** The thread-context elements that a context switch saves and restores; here their count. */
fun contextCount(context: CoroutineContext): Any = context.fold(0) { count, _ -> count + 1 }

/** Emits each value to [downstream]. */
@Suppress("UNUSED_PARAMETER")
class ForwardTask(private val downstream: FlowCollector<Any?>, completion: Any?, kind: Int) {
    suspend operator fun invoke(value: Any?) = downstream.emit(value)
}

/** Emits [value] downstream in [context]. */
@Suppress("UNUSED_PARAMETER")
suspend fun runInContext(context: CoroutineContext, value: Any?, count: Any?, task: ForwardTask) =
    withContext(context) { task(value) }

/** Runs [block] on a connection of [database]: Room's re-run of a query when its tables change. */
suspend fun collectSnapshot(database: RoomDatabase, block: (Any?) -> Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
    database.useConnection(readOnly, inTransaction) { block(it) }
