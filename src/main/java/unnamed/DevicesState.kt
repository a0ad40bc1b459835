package unnamed

/**
 * The device detail screen's state: the device (null until loaded, and when it is not paired),
 * whether it was loaded, its recordings still to sync, its link, and a classic-audio device's
 * settings and clock.
 */
data class DevicesState(
    @JvmField val device: DeviceDetails?,
    @JvmField val loaded: Boolean,
    @JvmField val recordings: List<RecordingEntity>,
    @JvmField val deviceSettingsReady: Boolean,
    @JvmField val connectionStatus: DeviceConnectionInfo? = null,
    @JvmField val deviceSettings: Any? = null,
    @JvmField val deviceClock: Long? = null,
) {
    companion object {
        /** copy$default: a set bit i of mask keeps field i. */
        @JvmStatic
        fun copy(state: DevicesState, device: DeviceDetails?, loaded: Boolean, recordings: List<RecordingEntity>?, mask: Int) =
            state.copy(
                device = if (mask and 1 != 0) state.device else device,
                loaded = if (mask and 2 != 0) state.loaded else loaded,
                recordings = if (mask and 4 != 0) state.recordings else recordings ?: emptyList(),
            )
    }
}

typealias DeviceDetailUiState = DevicesState
