// Stand-ins for the types of playbackEvent (SmartGlassesPlaybackCoroutine's other function, which nothing calls): a slot holding a pending value, the playback events and their sink.
package unnamed

class StateSlot<T>(var value: T?)

/** A parsed audio item, as a playback event carries it. */
class AudioParseResult(val value: Any?)

sealed class PlaybackEvent {
    data class ResumedEvent(val value: AudioParseResult) : PlaybackEvent()

    data class PausedEvent(val value: AudioParseResult) : PlaybackEvent()
}

fun interface PlaybackSink {
    suspend fun emit(event: PlaybackEvent)
}
