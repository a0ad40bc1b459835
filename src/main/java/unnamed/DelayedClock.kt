/*
 * While enabled, readTicks and awaitRemaining hand the available amount to source and report what
 * comes back. When disabled, both return zero.
 */
package unnamed

class DelayedClock(
    val source: CoroutineScopeWrapper,
    var enabled: Boolean,
) : NestedScrollConnection {
    override fun readTicks(kind: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val target = source
            if (!target.tracker.isActive())
                // The amount goes through project and flip before dispatch, then back through flip
                // and unproject. This is skipped while the tracker is active.
                return target.unproject(target.flip(target.tracker.dispatch(target.flip(target.project(available)))))
        }
        return 0L
    }

    override suspend fun awaitRemaining(consumed: Long, available: Long): FlingVelocity {
        var remaining = 0L
        if (enabled) {
            if (!source.busy) {
                remaining = source.fling(available).packed
            }
            // When source is busy, remaining stays 0, so the result is available minus zero.
            remaining = FlingVelocity.minus(available, remaining)
        }
        return FlingVelocity(remaining)
    }
}
