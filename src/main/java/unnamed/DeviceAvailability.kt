package unnamed

/** Where a scanned or paired device stands for the app: out of range, paired and linked, or syncing. */
enum class DeviceAvailability { OutOfRange, Paired, Syncing }
