/*
 * Provides two coroutine helpers. One suspends until a Lifecycle is at least STARTED, using a
 * temporary observer that is removed whether the wait resumes or is cancelled. The other writes a
 * flow of byte chunks to a file stream and reports the cumulative position after each write,
 * counting from a starting offset.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until [lifecycle] has reached STARTED. */
suspend fun awaitStarted(
    lifecycle: Lifecycle,
) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // The observer is held outside the suspension so that finally can remove it after a resume or
    // a cancellation.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START)
                    continuation.resume(Unit)
            }
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/** Writes every chunk to [stream] and reports the running byte count, starting at [offset]. */
internal suspend fun Flow<ByteArray>.copyToStream(
    stream: FileOutputStream, offset: Long, onProgress: suspend (Long) -> Unit
): Long? {
    var written: Long? = null
    collect { chunk ->
        stream.write(chunk)                                    // push to disk
        // Example: with offset 100 and chunks of 10 and 20 bytes, progress reports 110 and then
        // 130. An empty flow returns null, not the offset.
        val total = (written ?: offset) + chunk.size
        written = total
        onProgress(total)                                      // then surface progress
    }
    return written
}
