// Stand-in for Compose foundation's nested scroll connection, its velocity, and the scrolling logic a scrollable hands its deltas to.
package unnamed

/** Compose's NestedScrollConnection: what a parent takes of a scroll (offsets) and of a fling (velocities) after its child. */
interface NestedScrollConnection {
    fun readTicks(kind: Int, consumed: Long, available: Long): Long

    suspend fun awaitRemaining(consumed: Long, available: Long): FlingVelocity
}

/** Compose's Velocity: x and y packed as two floats, x in the high half. */
@JvmInline
value class FlingVelocity(val packed: Long) {
    companion object {
        @JvmStatic
        fun minus(a: Long, b: Long): Long = BleServiceUtils.packFloats(
            Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt()),
            Float.fromBits(a.toInt()) - Float.fromBits(b.toInt()),
        )
    }
}

/** Compose's ScrollableState as the scrolling logic drives it. */
interface ScrollTracker {
    /** Whether a scroll is in progress. */
    fun isActive(): Boolean

    /** Scrolls by delta and gives back the part it took. */
    fun dispatch(delta: Float): Float
}

/** Compose's ScrollingLogic: maps packed offsets and velocities onto the scrollable's axis and direction. */
class CoroutineScopeWrapper(
    @JvmField val tracker: ScrollTracker,
    private val horizontal: Boolean,
    private val reverse: Boolean,
    /** Flings with a velocity along the axis and gives back the velocity left. */
    private val flingBehavior: suspend (Float) -> Float,
) {
    /** True while a fling runs. */
    @JvmField var busy = false

    fun project(offset: Long): Float = Float.fromBits(if (horizontal) (offset shr 32).toInt() else offset.toInt())

    fun flip(delta: Float): Float = if (reverse) -delta else delta

    fun unproject(delta: Float): Long =
        if (horizontal) BleServiceUtils.packFloats(delta, 0f) else BleServiceUtils.packFloats(0f, delta)

    suspend fun fling(available: Long): FlingVelocity {
        busy = true
        try {
            return FlingVelocity(unproject(flip(flingBehavior(flip(project(available))))))
        } finally {
            busy = false
        }
    }
}
