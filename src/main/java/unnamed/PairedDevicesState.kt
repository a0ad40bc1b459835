package unnamed

/** The devices screen's state: the paired devices, and the link state of each (by address). */
data class PairedDevicesState(
    @JvmField val devices: List<PairedDeviceEntity>,
    @JvmField val states: Map<String, DeviceConnectionInfo>,
)
