package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow

/** A recording's player: its state, whose position follows the player's while the user is not dragging. */
class PlayerViewModel(@JvmField val player: ExoPlayer) {
    @JvmField
    val uiState = MutableStateFlow<Any?>(PlayerUiState(null, null, PlaybackRate.NORMAL, false, 0L, 0L, 1.0F, false))
}

object PlayerTiming {
    /** How often the position is read from the player. */
    val POLL_INTERVAL = 200.milliseconds
}
