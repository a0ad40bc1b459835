package unnamed

/** A supported device a scan recognised, with the advertisement it was recognised from. */
class ScanResultRecord(@JvmField val deviceInfo: ScanDeviceInfo, @JvmField val entry: ModelEntry)
