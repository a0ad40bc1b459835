// Stand-in for Compose's MutatorMutex.Mutator: a running mutation's priority and job.
package unnamed

import kotlinx.coroutines.Job

class DownloadLockHolder(val priority: PageLoadOwner, val job: Job) {
    fun canInterrupt(other: DownloadLockHolder): Boolean = priority >= other.priority

    fun cancel() = job.cancel(kotlinx.coroutines.CancellationException("Mutation interrupted"))
}
