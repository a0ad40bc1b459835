package unnamed

/** The SmaBle3 link as its frame parser names it. */
typealias BinaryChannel = DeviceLink
