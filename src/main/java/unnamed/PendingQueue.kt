package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/** Recordings waiting for their BLE download, in order, and the failed attempts of each by filename. */
class PendingQueue(capacity: Int) {
    private val queue = Channel<RecordingEntity>(capacity)

    val retryCounts = ConcurrentHashMap<String, Int>()

    suspend fun enqueue(recordings: List<RecordingEntity>) {
        for (recording in recordings) queue.send(recording)
    }

    operator fun iterator(): ChannelIterator<RecordingEntity> = queue.iterator()
}
