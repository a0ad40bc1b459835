// Stand-in for Kable's Scanner: the advertisements of the simulated devices in range, one round every scan interval.
package com.juul.kable

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ModelEntry

/** One advertisement; its scan result carries the name, the 128-bit service ids and the manufacturer data as on the air. */
class Advertisement(val address: String, val name: String?, val uuids: List<UUID>, val manufacturerBytes: ByteArray? = null) : ModelEntry() {
    override val scanResult: ScanResult by lazy {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        ScanResult(device, ScanRecord.parseFromBytes(advertisingData()), RSSI, System.nanoTime())
    }

    private fun advertisingData(): ByteArray {
        val out = ByteArrayOutputStream()
        fun field(type: Int, data: ByteArray) {
            out.write(data.size + 1)
            out.write(type)
            out.write(data)
        }
        field(0x01, byteArrayOf(0x06))
        name?.let { field(0x09, it.encodeToByteArray()) }
        // 128-bit ids go least significant byte first.
        uuids.forEach { uuid ->
            val bytes = ByteArray(16)
            for (i in 0 until 8) {
                bytes[i] = (uuid.leastSignificantBits ushr (8 * i)).toByte()
                bytes[i + 8] = (uuid.mostSignificantBits ushr (8 * i)).toByte()
            }
            field(0x07, bytes)
        }
        manufacturerBytes?.let { field(0xFF, byteArrayOf(COMPANY_ID.toByte(), (COMPANY_ID shr 8).toByte()) + it) }
        return out.toByteArray()
    }

    private companion object {
        const val RSSI = -60
        /** The company id Bluetooth SIG keeps for tests. */
        const val COMPANY_ID = 0xFFFF
    }
}

class Scanner {
    val advertisements: Flow<Advertisement> = flow {
        while (true) {
            SimulatedAir.devices.filter { it.inRange }.forEach { emit(Advertisement(it.address, it.name, it.services, it.manufacturerData)) }
            delay(SCAN_INTERVAL_MS)
        }
    }

    private companion object {
        const val SCAN_INTERVAL_MS = 100L
    }
}
