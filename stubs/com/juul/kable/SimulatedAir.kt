// Stand-in for the radio around the phone: the simulated devices that Kable's Peripheral and Scanner can reach.
package com.juul.kable

import java.util.concurrent.CopyOnWriteArrayList

object SimulatedAir {
    val devices: MutableList<SimulatedDevice> = CopyOnWriteArrayList()

    fun find(address: String): SimulatedDevice? = devices.firstOrNull { it.address.equals(address, ignoreCase = true) }
}
