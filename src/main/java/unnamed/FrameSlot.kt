package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Where a SmaBle3 link's incoming frames wait for whoever expects them: replies for the request
 * of their key, frames the device sends on its own (pushes) in the order they came.
 */
class FrameSlot {
    private val replies = Channel<SmaBleFrame>(Channel.UNLIMITED)
    private val pushes = Channel<SmaBleFrame>(16, BufferOverflow.DROP_OLDEST)

    fun offer(frame: SmaBleFrame) {
        (if (frame.isReply) replies else pushes).trySend(frame)
    }

    /** The next reply to [key]; replies to other keys, left from requests given up on, are dropped. */
    suspend fun awaitResponse(key: FrameCommand, attempt: Int): SmaBleFrame {
        while (true) {
            val frame = replies.receive()
            if (frame.key == key.code) return frame
        }
    }

    suspend fun awaitPush(): SmaBleFrame = pushes.receive()
}
