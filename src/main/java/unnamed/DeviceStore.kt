package unnamed

/** The store of live device links, under the name the session reset gives it. */
typealias DeviceStore = BondedDeviceStore
