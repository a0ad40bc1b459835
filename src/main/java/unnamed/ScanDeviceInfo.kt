package unnamed

/** A supported device seen by a scan or known from pairing: its address, family and what it offers. */
data class ScanDeviceInfo(
    @JvmField val address: String,
    val deviceId: DeviceFamily,
    val variant: Any?,
    val name: String,
    val alias: String?,
    val features: Any?,
    val status: Any?,
) {
    val deviceAddress: String get() = address
    val deviceName: String get() = name
    @JvmField
    val id: String = address

    /** The name the user gave the device, else its own. */
    fun displayName(): String = alias ?: name
}
