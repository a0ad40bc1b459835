// Stand-in for Oudmon glasses on the air: answers Oudmon frames on service de5bf728 (write 2a, notify 29) from its own state.
package com.juul.kable

import java.util.UUID
import unnamed.CharacteristicRef

class SimulatedOudmonGlasses(address: String, name: String) : SimulatedDevice(address, name) {
    var firmware = "2.1.0"
    var hardware = "OD-2"
    var wifiFirmware = "1.4"
    var wifiHardware = "W1"
    var model = 3
    var translation = true
    var capabilityFlags = byteArrayOf(0x11, 0x01, 0x40, 0x00)

    /** Year (from 2000), month, day, hour, minute, second, language and encoded zone of the last SYNC_TIME. */
    var syncedTime: List<Int>? = null
    var aiVoice: ByteArray? = null
    /** The battery: level and whether it charges. */
    var battery = 90
    var charging = false
    /** The status a DEVICE_AI_VOICE write answers: 0 accepts it, anything else refuses. */
    var aiVoiceStatus = 0
    /** The access point the glasses raise for the Wi-Fi handoff, and whether it is up. */
    var ssid = "OD-2-media"
    var passphrase = "od2-secret"
    var wifiUp = false

    private val service = UUID.fromString("de5bf728-d711-4e47-af26-65e3012a5dc7")
    private val notify = CharacteristicRef(service, UUID.fromString("de5bf729-d711-4e47-af26-65e3012a5dc7"))
    private var pending = ByteArray(0)

    override val services: List<UUID> = listOf(service)

    override suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        super.onWrite(characteristic, data)
        // Writes may come from several coroutines at once: one frame is taken and answered at a time.
        synchronized(this) {
            pending += data
            // BC, command, payload length (2 bytes, little endian), CRC-16 (start FFFF) of the payload (little endian), payload.
            while (pending.size >= 6 && pending[0] == 0xBC.toByte()) {
                val length = ((pending[3].toInt() and 0xFF) shl 8) + (pending[2].toInt() and 0xFF) + 6
                if (pending.size < length) return
                val frame = pending.copyOfRange(0, length)
                pending = pending.copyOfRange(length, pending.size)
                val command = frame[1].toInt() and 0xFF
                val payload = frame.copyOfRange(6, length)
                val crc = ((frame[5].toInt() and 0xFF) shl 8) or (frame[4].toInt() and 0xFF)
                if (crc != crc16(payload, 0, payload.size, 0xFFFF)) continue
                val reply = answer(command, payload) ?: continue
                val replyCrc = crc16(reply, 0, reply.size, 0xFFFF)
                // Notifications go out in the 20-byte pieces of an unnegotiated link.
                notify(notify, byteArrayOf(0xBC.toByte(), command.toByte(), reply.size.toByte(), (reply.size ushr 8).toByte(),
                    replyCrc.toByte(), (replyCrc ushr 8).toByte()) + reply, 20)
            }
        }
    }

    private fun answer(command: Int, payload: ByteArray): ByteArray? = when (command) {
        DEVICE_INFO -> {
            val texts = listOf(firmware, hardware, wifiFirmware, wifiHardware).map { it.toByteArray() }
            var out = byteArrayOf(0)
            for (t in texts) out += byteArrayOf(t.size.toByte(), (t.size ushr 8).toByte())
            texts.fold(out) { acc, t -> acc + t }
        }
        DEVICE_SUPPORT ->
            byteArrayOf(1, model.toByte(), if (translation) 1 else 0, 0) + capabilityFlags
        SYNC_TIME -> {
            syncedTime = payload.take(8).map { it.toInt() and 0xFF }
            null
        }
        // A read (1) answers the flag of the last write (2, flag).
        DEVICE_AI_VOICE -> if (payload.firstOrNull() == 1.toByte()) {
            byteArrayOf(1, aiVoice?.getOrNull(1) ?: 0)
        } else {
            if (aiVoiceStatus == 0) aiVoice = payload
            byteArrayOf(aiVoiceStatus.toByte())
        }
        // Wi-Fi handoff (2, 1, ...): 4 raises the access point and answers it (mode, security, the
        // SSID's and key's lengths, the texts); 9 closes it.
        GLASSES_CONTROL -> when (payload.getOrNull(2)?.toInt()) {
            4 -> {
                wifiUp = true
                val texts = listOf(ssid, passphrase).map { it.toByteArray() }
                var out = payload.copyOfRange(0, 4)
                for (t in texts) out += byteArrayOf(t.size.toByte(), (t.size ushr 8).toByte())
                texts.fold(out) { acc, t -> acc + t }
            }
            9 -> {
                wifiUp = false
                payload + 0
            }
            else -> null
        }
        BATTERY -> byteArrayOf(battery.toByte(), if (charging) 1 else 0)
        else -> null
    }

    private companion object {
        const val DEVICE_INFO = 0x01
        const val DEVICE_SUPPORT = 0x02
        const val SYNC_TIME = 0x03
        const val GLASSES_CONTROL = 0x04
        const val DEVICE_AI_VOICE = 0x05
        const val BATTERY = 0x42
    }
}
