package unnamed

/**
 * The device detail screen's state: the device (null until loaded, and when it is not paired),
 * whether it was loaded, its recordings, and whether it is connected now.
 */
data class DevicesState(
    @JvmField val device: DeviceDetails?,
    @JvmField val loaded: Boolean,
    @JvmField val recordings: List<RecordingEntity>,
    @JvmField val connected: Boolean,
) {
    companion object {
        /** copy$default: a set bit i of mask keeps field i. */
        @JvmStatic
        fun copy(state: DevicesState, device: DeviceDetails?, loaded: Boolean, recordings: List<RecordingEntity>?, mask: Int) =
            DevicesState(
                if (mask and 1 != 0) state.device else device,
                if (mask and 2 != 0) state.loaded else loaded,
                if (mask and 4 != 0) state.recordings else recordings ?: emptyList(),
                state.connected,
            )
    }
}
