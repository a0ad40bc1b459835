package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/** Runs the captures' sync jobs in its own scope; [cancelAll] stops every one and waits for them to end. */
class CaptureSyncManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun cancelAll() {
        scope.coroutineContext.job.children.forEach { it.cancelAndJoin() }
    }
}
