// Stand-in for Kable's Peripheral builder: a peripheral for a device address, reaching it through SimulatedAir.
package com.juul.kable

import unnamed.BlePeripheral

/** A device that is not on the air gives a peripheral whose connect fails. */
fun Peripheral(address: String): BlePeripheral =
    BlePeripheral(SimulatedAir.find(address) ?: OffAirDevice(address))

private class OffAirDevice(address: String) : SimulatedDevice(address, "") {
    override val services: List<java.util.UUID> = emptyList()

    init {
        inRange = false
    }
}
