package unnamed

/** The service's way to the devices: connects and disconnects them through [client]. */
class BleGateway(val client: BleDeviceManager)
