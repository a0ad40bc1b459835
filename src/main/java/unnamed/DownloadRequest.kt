package unnamed

/** A file to fetch from a device, with the size in blocks the device's listing gave. */
data class DownloadRequest(val name: String, val blockCount: Int)
