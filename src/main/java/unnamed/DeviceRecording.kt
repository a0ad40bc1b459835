package unnamed

/**
 * A recording as a device lists it: its name, its size in bytes when known, when it was recorded
 * and its length in seconds when the device gives it.
 */
class DeviceRecording(val name: String, val size: Long?, val descriptor: Long, val durationSeconds: Long? = null)
