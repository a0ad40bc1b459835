package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Counts the open translator screens; [open] is true while at least one of them is open. */
class LoadTracker {
    @JvmField val lock = Any()
    @JvmField var count = 0
    @JvmField val activeState = MutableStateFlow(false)
    @JvmField val open: StateFlow<Boolean> = activeState
}
