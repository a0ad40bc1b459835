package unnamed

import kotlin.time.Duration.Companion.milliseconds

/** The recording screen's view model under the name its position poll (RunBlock kind 29) reads the player and state by. */
typealias PlayerViewModel = RecordingViewModel

object PlayerTiming {
    /** How often the position is read from the player. */
    val POLL_INTERVAL = 200.milliseconds
}
