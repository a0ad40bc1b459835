package unnamed

/** A file on a device that is waiting to be downloaded. */
class RemoteFile(@JvmField val name: String, @JvmField val sizeBytes: Long)
