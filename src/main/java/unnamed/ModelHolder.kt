package unnamed

/** The device manager under the name the link observer and the status checks give it. */
typealias ModelHolder = BleDeviceManager
