// Stand-in for Compose's MutatorMutex: the running mutation and the mutex that runs one at a time.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class PageStore {
    val current = AtomicReference<DownloadLockHolder?>(null)
    val mutex = Mutex()

    /** Makes [holder] the current mutation, cancelling one of no higher priority. */
    fun register(holder: DownloadLockHolder) {
        while (true) {
            val old = current.get()
            if (old != null && !holder.canInterrupt(old)) throw kotlinx.coroutines.CancellationException("Current mutation had a higher priority")
            if (current.compareAndSet(old, holder)) {
                old?.cancel()
                return
            }
        }
    }
}
