package unnamed

/** A supported device a scan recognised, with the advertisement it was recognised from. */
class ScanResultRecord(@JvmField val deviceInfo: ScanDeviceInfo, @JvmField val entry: ModelEntry) {
    /** The recognised device, under the name that the scan store reads it by. */
    @JvmField
    val model = deviceInfo
}
