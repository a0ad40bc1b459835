// Stand-ins for what DispatchRunnable's library kinds call: Firebase datatransport's runtime, its priorities and
// transport contexts (kind 18), Crashlytics' rollouts store and the executor it applies updates on (kind 20), a
// keyed action of Media3's (kind 12) and its session result (kind 21).
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** A call that takes a key and a value. */
interface ActionDispatcher {
    fun dispatch(key: Any?, value: Any?)
}

/** Media3's SessionResult: the outcome of a session call. */
class SessionResult {
    @JvmField var value: Any? = null
}

/** The key of a media item. */
class MediaItemKey

/** Datatransport's event priorities. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** Datatransport's TransportContext: a backend and the priority its events are uploaded at. */
class PrioritizedContext(@JvmField val backendName: String, @JvmField val priority: Priority) : TransportContext {
    /** The same backend at [priority]. */
    fun get(priority: Priority): PrioritizedContext = PrioritizedContext(backendName, priority)
}

/** An upload request waiting on a latch. */
class LatchHolder(@JvmField val requestHolder: RequestHolder)

/** TransportRuntime: the uploader that uploads the events stored for a transport context. */
class Dispatcher private constructor() {
    @JvmField val queue = TransportUploader()

    companion object {
        private val instance = Dispatcher()

        @JvmStatic
        fun getInstance(): Dispatcher = instance
    }
}

/** Uploader: the transport contexts whose events wait to be uploaded, with the attempt number. */
class TransportUploader {
    @JvmField val pending = ArrayList<kotlin.Pair<PrioritizedContext, Int>>()

    @Synchronized
    fun enqueue(context: PrioritizedContext, attempt: Int) {
        pending += context to attempt
    }
}

/** RolloutsState: the rollout assignments of one update. */
class EventBatch(@JvmField val events: Iterable<*>)

object CollectionsJvm {
    @JvmStatic
    fun collectionSizeOrDefault(values: Iterable<*>, default: Int): Int = if (values is Collection<*>) values.size else default
}

/** The longest rollout parameter value that is stored. */
class ValueLimit(@JvmField val maxLength: Int)

object Constants {
    @JvmField val VALUE_LIMIT = ValueLimit(256)
}

/** RolloutAssignmentList: at most [maxEntries] assignments; an update that changes nothing reports false. */
class EventStore(private val maxEntries: Int) {
    private val entries = ArrayList<Any?>()

    @Synchronized
    fun insertAll(values: List<*>): Boolean {
        val kept = values.take(maxEntries)
        if (kept == entries) return false
        entries.clear()
        entries.addAll(kept)
        return true
    }

    @Synchronized
    fun events(): List<Any?> = ArrayList(entries)
}

/** Crashlytics' worker: runs its tasks one at a time, in order, off the caller's thread. */
class Executor2 : Executor {
    private val worker = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) = worker.execute(command)
}
