package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A classic-audio device's settings as it last reported them; none until it does. */
class DeviceConfig {
    val statusFlow = MutableStateFlow(DeviceConfigStatus(null))
}

class DeviceConfigStatus(@JvmField val deviceSettings: Any?)
