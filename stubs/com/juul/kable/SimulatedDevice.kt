// Stand-in for a device on the air behind the Kable stand-in (BlePeripheral): its address, advertised services and notifications; each family's simulation answers its own frames.
package com.juul.kable

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.CharacteristicRef

abstract class SimulatedDevice(val address: String, val name: String) {
    var inRange = true
    open val maxMtu = 247
    abstract val services: List<UUID>
    /** The data after the company id in its advertisement, or null when it advertises none. */
    open val manufacturerData: ByteArray? = null

    /** Notifications the device sends, with the characteristic each one comes on. */
    val notifications = MutableSharedFlow<Pair<CharacteristicRef, ByteArray>>(extraBufferCapacity = 256)

    /** Every write the device received, in order, as it came over the air. */
    val received = mutableListOf<ByteArray>()

    open suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        synchronized(received) { received.add(data) }
    }

    /** The notifications to send, each as its pieces. */
    private val outgoing = Channel<List<Pair<CharacteristicRef, ByteArray>>>(Channel.UNLIMITED)

    init {
        // Notifications leave in order, a moment after the write that caused them, as on the air.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            for (pieces in outgoing) {
                delay(AIR_LATENCY_MS)
                pieces.forEach { notifications.emit(it) }
            }
        }
    }

    /** Sends [data] as notifications of at most [chunk] bytes. */
    protected fun notify(characteristic: CharacteristicRef, data: ByteArray, chunk: Int) {
        // One notification's pieces leave together, not mixed with another's.
        val pieces = ArrayList<Pair<CharacteristicRef, ByteArray>>()
        var start = 0
        while (start < data.size) {
            val end = minOf(start + chunk, data.size)
            pieces.add(characteristic to data.copyOfRange(start, end))
            start = end
        }
        outgoing.trySend(pieces)
    }

    /** CRC-16 with polynomial 0x1021 over bytes[from, to), from [initial]: the checksum the glasses' frames carry. */
    protected fun crc16(bytes: ByteArray, from: Int, to: Int, initial: Int): Int {
        var crc = initial
        for (i in from until to) {
            crc = crc xor ((bytes[i].toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return crc and 0xFFFF
    }

    private companion object {
        const val AIR_LATENCY_MS = 20L
    }
}
