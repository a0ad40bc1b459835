package unnamed

/** An overlay that fades in and out: its fade [controller], whether it is shown, and the playback it follows. */
interface FadeHost {
    val controller: FadeController
    val visible: Boolean
    val timeline: PlaybackTimeline

    /** The length the timeline's position is measured against. */
    fun totalDuration(): Float

    suspend fun fadeIn()

    suspend fun fadeOut()
}

/** Holds the animated alpha of a [FadeHost]. */
class FadeController(@JvmField val animator: AnimatedValue)

/** The position a faded overlay follows. */
fun interface PlaybackTimeline {
    fun duration(): Float
}

/** A meter with two animated levels and the curve they move on. */
interface LevelHost {
    val primary: AnimatedValue?
    val secondary: AnimatedValue?
    val useLinear: Boolean
    val defaultCurve: Any?
}

/** Text whose size is handed on to [emitter] once set. */
class TextSizeOwner(@JvmField val emitter: kotlinx.coroutines.flow.MutableSharedFlow<TextUnitValue>)

/** The size a text is configured with, in sp. */
class TextConfig(@JvmField val size: Float)
