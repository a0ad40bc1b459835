// Stand-in for Kable's Scanner: the advertisements of the simulated devices in range, one round every scan interval.
package com.norlenex.kable

import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Advertisement(val address: String, val name: String?, val uuids: List<UUID>)

class Scanner {
    val advertisements: Flow<Advertisement> = flow {
        while (true) {
            SimulatedAir.devices.filter { it.inRange }.forEach { emit(Advertisement(it.address, it.name, it.services)) }
            delay(SCAN_INTERVAL_MS)
        }
    }

    private companion object {
        const val SCAN_INTERVAL_MS = 100L
    }
}
