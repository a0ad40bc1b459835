package unnamed

/** A connected, hand-shaken device: its peripheral and the family link that talks to it. */
class BleConnection(val device: ScanDeviceInfo, val peripheral: BlePeripheral, val link: Any)
