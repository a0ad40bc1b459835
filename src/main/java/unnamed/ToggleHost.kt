package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A switch's state and the action run when it is found off. */
class ToggleHost(@JvmField val state: MutableStateFlow<Boolean>, @JvmField val callback: (() -> Unit)?)
