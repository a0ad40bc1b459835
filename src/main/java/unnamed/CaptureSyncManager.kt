package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/** Runs the captures' sync jobs in its own scope; [cancelAll] stops every one and waits for them to end. */
class CaptureSyncManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Imports the capture of [kind] just taken on the glasses; true when it is stored. No media link reaches it here yet. */
    suspend fun importMedia(kind: EventKind): Boolean = false

    suspend fun cancelAll() {
        scope.coroutineContext.job.children.forEach { it.cancelAndJoin() }
    }
}
