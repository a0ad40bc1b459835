package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Audio packets that came less than 1.2 s apart: when the first and the last came, and the packets. */
class AudioBurst(val startedAt: Long, val mode: Int, val chunks: MutableList<ByteArray>, var lastAt: Long)

/** Closes a burst into an utterance, one codec frame a packet. */
class UtteranceAssembler {
    var pending: AudioBurst? = null

    fun flush(burst: AudioBurst): Utterance =
        Utterance(burst.startedAt, burst.mode, ChunkGroups(burst.chunks.toList()), burst.chunks.toList())
}

/** An Oudmon microphone session as the notices and the audio packets move it on. */
class SessionState {
    var started = false

    /** What the microphone is open for (see Labels.modeName). */
    var mode = 1

    /** When the glasses announced the session, until the first audio. */
    var startMark: Long? = null

    val assembler = UtteranceAssembler()
    var chunkCount = 0
    var byteCount = 0

    /** Opens the session: the counters restart and the start goes out. */
    suspend fun start(now: Long, sink: FlowCollector<Any?>) {
        started = true
        chunkCount = 0
        byteCount = 0
        sink.emit(SessionStartEvent(mode, now))
    }
}
