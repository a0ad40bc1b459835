package unnamed

import android.media.MediaPlayer
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow

/** A recording's player: its state, whose position follows the player's while playing and not dragged. */
class PlayerViewModel(@JvmField val player: MediaPlayer) {
    @JvmField
    val uiState = MutableStateFlow<Any?>(PlayerUiState(null, null, PlaybackRate.NORMAL, false, 0L, 0L, 1.0F, false))
}

object PlayerTiming {
    /** How often the position is read from the player. */
    val POLL_INTERVAL = 200.milliseconds
}
