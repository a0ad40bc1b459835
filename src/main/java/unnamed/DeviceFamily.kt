package unnamed

/** Glasses and recorder families, each with its own BLE protocol. */
enum class DeviceFamily { Xsx, Lx, Oudmon, SmaBle, SmaBle3, ClassicAudio }

typealias DeviceId = DeviceFamily
typealias ConnectionType = DeviceFamily
