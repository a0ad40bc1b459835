package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The paired devices as the service last read them. */
class EventBuffer(private val capacity: Int) {
    @JvmField
    val state = MutableStateFlow<List<PairedDeviceEntity>>(emptyList())

    @JvmField
    val flow: StateFlow<List<PairedDeviceEntity>> = state.asStateFlow()

    /** The same list under the name the scan loop reads. */
    val devices: StateFlow<List<PairedDeviceEntity>> get() = flow
}
