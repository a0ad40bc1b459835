package unnamed

/** A recording as a device lists it: its name, its size in bytes when known and when it was recorded. */
class DeviceRecording(val name: String, val size: Long?, val descriptor: Long)
