// Stand-ins for the library pieces that BleCoroutineTask's library kinds run on: Kable's discovered-services
// session, DataStore's SharedPreferences migration clean-up, a network check, a timed text's runner, a waiter
// that a caller resumes, and a selection listener, with only the members those kinds read.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/**
 * Kable's ServicesDiscoveredPeripheral: the peripheral whose services were discovered (kind 1), and its connect action
 * that concurrent callers share (the lock over the attempt under way, TextKt's connectPeripheral).
 */
class PeripheralSession(@JvmField val peripheral: BlePeripheral) {
    @JvmField
    val lock: Any = java.util.concurrent.locks.ReentrantLock()

    @JvmField
    var pendingConnection: PendingConnection? = null
}

object Prefs {
    /** Deletes the preferences file [name]. */
    @JvmStatic
    fun delete(context: Context, name: String): Boolean = context.deleteSharedPreferences(name)
}

/** A suspending check of the network (kind 4). */
fun interface NetworkCheck {
    suspend operator fun invoke(): Any?
}

/** A timed text's host (kind 9): it prepares, gives the entry (text, time) to show, and runs it on [runner]. */
abstract class TimedTextHost {
    @JvmField var runner: TextRunner? = null
    @JvmField var finished = false

    abstract fun prepare()

    abstract fun currentEntry(): kotlin.Pair<Any?, Any?>?
}

/** Shows a text at its time, on [dispatcher]. */
interface TextRunner {
    val dispatcher: CoroutineContext

    fun show(text: String, time: Timestamp2)
}

/** A time, or none (unset). */
class Timestamp2(@JvmField val millis: Long) {
    fun isUnset() = millis < 0
}

/** Shows [text] at [time] on [runner]. */
class TimedTextTask(private val time: Timestamp2, private val runner: TextRunner, private val text: String) : Runnable {
    override fun run() = runner.show(text, time)
}

/** Runs a runner's task in its context. */
class RunnerTask(private val runner: TextRunner, private val task: Runnable, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task.run()
}

/** A waiter (kind 10): it marks itself active and keeps the continuation that a caller resumes. */
class SuspendedWaiter(@JvmField val state: WaiterState) {
    @JvmField var continuation: CancellableContinuation<Unit>? = null
}

class WaiterState(@JvmField val active: MutableStateFlow<Boolean>)

/** A listener of a selection (kind 11): its callback gets the selected index and item. */
class SelectionListener<T>(@JvmField val stateFlow: StateFlow<IndexedSelection>, @JvmField val callback: Any)

class IndexedSelection(@JvmField val index: Int, @JvmField val item: Any?)
