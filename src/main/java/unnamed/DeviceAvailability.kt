package unnamed

/** Where a scanned or paired device stands for the app: out of range, paired and linked, syncing, or switched off. */
enum class DeviceAvailability { OutOfRange, Paired, Syncing, Off }
