// Stand-ins for Media3's Format, Timeline and SimpleBasePlayer: no media is played; the player keeps the state it is given.
package androidx.media3.common

/** A track's format. */
class Format

/** A player's timeline of periods and windows. */
class Timeline

open class SimpleBasePlayer {
    @JvmField var state: Any? = null

    companion object {
        /** Takes the state that a pending operation settled on. */
        @JvmStatic
        fun g0(player: SimpleBasePlayer, state: Any?) {
            player.state = state
        }
    }
}
