// Stand-in for OkHttp's connection pool pieces and its call callback under their renamed names.
package unnamed

import java.net.Socket
import java.util.concurrent.ConcurrentLinkedQueue

/** TaskRunner. */
class TaskScheduler {
    companion object {
        @JvmField val INSTANCE = TaskScheduler()
    }
}

class CleanupQueue(@JvmField val scheduler: TaskScheduler) {
    var cancelled = false
        private set

    fun cancelAll() {
        // Only sets the flag, whereas OkHttp's TaskQueue.cancelAll also cancels the queue's
        // scheduled tasks.
        cancelled = true
    }
}

class PooledConnection(@JvmField val socket: Socket?) {
    @JvmField val calls = ArrayList<Any>()
    @JvmField var noNewUses = false
}

class PooledConnections(scheduler: TaskScheduler) {
    @JvmField val connections = ConcurrentLinkedQueue<PooledConnection>()
    @JvmField val cleanupQueue = CleanupQueue(scheduler)
}

object Sockets {
    @JvmStatic
    fun closeQuietly(socket: Socket) {
        runCatching { socket.close() }
    }
}

class PendingCall

class CallOutcome

/** Callback of an HTTP call. */
interface CallResultCallback {
    fun resume(call: PendingCall?, response: CallOutcome?)

    fun onFailure(e: Throwable)
}
